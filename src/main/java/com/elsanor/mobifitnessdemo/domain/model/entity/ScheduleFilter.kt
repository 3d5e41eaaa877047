package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours

/**
 * The group schedule's filter: the day intervals (0 morning, 1 afternoon, 2 evening, bounded by
 * the franchise's DayHours), trainers and workouts let through, whether only items with free
 * places show, and the schedule's mode ("workout" or "trainer").
 */
data class ScheduleFilter(
    val dayIntervals: Set<Int> = emptySet(),
    val trainers: Set<String> = emptySet(),
    val workouts: Set<String> = emptySet(),
    val availableSlots: Boolean = false,
    val collapseAllWorkouts: Boolean = false,
    val mode: String = MODE_WORKOUT,
    /**
     * When set, these day intervals are checked instead of dayIntervals.
     */
    val allowPeriodDates: Set<Int>? = null
) {

    /**
     * An item passes when its start lies in one of the allowed day intervals (any time when the
     * franchise has no day hours), one of its trainers (if it has any) and its workout are let
     * through, and, with availableSlots, it has a free place.
     */
    fun itemSatisfiesFilter(item: ScheduleItem, dayHours: DayHours?): Boolean {
        val periods = allowPeriodDates ?: dayIntervals
        if (dayHours != null) {
            val date = item.dateInCurrentTimeZone.millis
            val inPeriod = periods.any { period ->
                when (period) {
                    PERIOD_MORNING -> dayHours.morning?.contains(date)
                    PERIOD_AFTERNOON -> dayHours.afternoon?.contains(date)
                    PERIOD_EVENING -> dayHours.evening?.contains(date)
                    else -> false
                } ?: false
            }
            if (!inPeriod) return false
        }
        val itemTrainers = item.trainers.orEmpty()
        if (itemTrainers.isNotEmpty() && itemTrainers.none { it.id in trainers }) return false
        if (item.workout?.id !in workouts) return false
        if (availableSlots && (item.availableSlots ?: 0) <= 0) return false
        return true
    }

    companion object {
        const val MODE_WORKOUT = "workout"

        const val PERIOD_MORNING = 0
        const val PERIOD_AFTERNOON = 1
        const val PERIOD_EVENING = 2

        @JvmField
        val ALL_DAY_PERIODS: Set<Int> = setOf(PERIOD_MORNING, PERIOD_AFTERNOON, PERIOD_EVENING)
    }
}
