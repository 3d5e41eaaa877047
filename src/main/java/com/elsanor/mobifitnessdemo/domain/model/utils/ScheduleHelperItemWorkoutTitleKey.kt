package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import java.util.Locale

// Sort key: the workout title in lower case, or an empty string when absent
class ScheduleHelperItemWorkoutTitleKey(private val locale: Locale) : (ScheduleItem) -> Comparable<*> {
    override fun invoke(scheduleItem: ScheduleItem): Comparable<*> =
        scheduleItem.workout?.title?.lowercase(locale) ?: ""
}
