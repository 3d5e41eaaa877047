/*
 * Maps loyalty modes to integer rest values and back, giving null for unknown or null integers.
 */
package com.elsanor.mobifitnessdemo.api.models

enum class LoyaltyMode(val restValue: Int) {
    SAVING(1),
    SAVING_AND_WITHDRAWAL(2);

    companion object {

        fun isCorrectRestName(value: Int): Boolean {
            return fromRestName(value) != null
        }

        @JvmStatic
        fun fromRestName(value: Int?): LoyaltyMode? {
            // For example, 2 gives SAVING_AND_WITHDRAWAL, while 3 or null matches nothing and
            // gives null.
            return values()
                .firstOrNull { value != null && it.restValue == value }
        }
    }
}
