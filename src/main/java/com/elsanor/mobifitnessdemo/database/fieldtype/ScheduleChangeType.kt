/*
 * Maps REST schedule-change names to enum values and checks whether a name is known; an unmatched
 * or null name gives null, never UNKNOWN.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype

public enum class ScheduleChangeType(public val restName: String) {
    CANCELED("canceled"),
    REPLACED("replaced"),
    TRAINER_CHANGED("trainer-changed"),
    RESCHEDULED("rescheduled"),
    CAPACITY_CHANGED("capacity-changed"),
    ROOM_CHANGED("room-changed"),
    UNKNOWN("unknown");

    companion object {

        fun isCorrectRestName(name: String?): Boolean {
            return fromRestName(name) != null
        }

        /**
         * The scan compares exactly and is case-sensitive, so "Canceled" returns null.
         */
        fun fromRestName(restName: String?): ScheduleChangeType? {
            for (type in values()) {
                if (type.restName == restName) return type
            }
            return null
        }
    }
}
