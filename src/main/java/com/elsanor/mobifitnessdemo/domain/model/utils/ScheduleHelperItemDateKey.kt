package com.elsanor.mobifitnessdemo.domain.model.utils

import com.elsanor.mobifitnessdemo.database.ScheduleItem

// First sort key: the item's start time
object ScheduleHelperItemDateKey : (ScheduleItem) -> Comparable<*> {
    override fun invoke(scheduleItem: ScheduleItem): Comparable<*> = scheduleItem.date
}
