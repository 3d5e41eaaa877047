package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * Which day the reminder about the day's classes comes: on the day of the class or the day
 * before; indexes the array reminder_same_day_or_yesterday.
 */
object NotifyAboutWorkoutDayType {
    const val SAME_DAY = 0
    const val DAY_BEFORE = 1

    @JvmStatic
    fun isValidWorkoutDayType(dayType: Int): Boolean = dayType == SAME_DAY || dayType == DAY_BEFORE
}
