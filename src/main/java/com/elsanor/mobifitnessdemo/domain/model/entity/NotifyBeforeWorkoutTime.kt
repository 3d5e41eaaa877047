package com.elsanor.mobifitnessdemo.domain.model.entity

import org.joda.time.DateTimeConstants

/**
 * How long before a class its reminder comes; the interval type indexes the array
 * reminder_before_workout.
 */
object NotifyBeforeWorkoutTime {
    private val INTERVALS = longArrayOf(
        15L * DateTimeConstants.MILLIS_PER_MINUTE,
        30L * DateTimeConstants.MILLIS_PER_MINUTE,
        DateTimeConstants.MILLIS_PER_HOUR.toLong(),
        2L * DateTimeConstants.MILLIS_PER_HOUR,
        DateTimeConstants.MILLIS_PER_DAY.toLong()
    )

    @JvmStatic
    fun isValidIntervalType(intervalType: Int): Boolean = intervalType in INTERVALS.indices

    /**
     * The interval in millis; -1 (no reminders) for an unknown type.
     */
    @JvmStatic
    fun getTimeFromIntervalType(intervalType: Int): Long = INTERVALS.getOrElse(intervalType) { -1L }
}
