/*
 * A time slot that equals, hashes and sorts by its dateTime alone, and prints as hours and
 * minutes.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class SlotTime(
    val dateTime: DateTime,
    val duration: Int = 0
) : Comparable<SlotTime> {

    /**
     * Duration is ignored, so slots at the same instant count as duplicates in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SlotTime) return false
        return this.dateTime == other.dateTime
    }

    override fun hashCode(): Int {
        return dateTime.hashCode()
    }

    override fun toString() = dateTime.toString("HH:mm")

    override fun compareTo(other: SlotTime) = dateTime.compareTo(other.dateTime)
}
