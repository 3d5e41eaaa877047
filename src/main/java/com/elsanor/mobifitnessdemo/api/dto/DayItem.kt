package com.elsanor.mobifitnessdemo.api.dto

import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import org.joda.time.DateTime

/**
 * One class of the day in the day notification: a group class from the user's schedule or a
 * personal training. Items are sorted by date and shown as "time name place" lines.
 */
sealed class DayItem {

    abstract val date: DateTime

    abstract val text: String

    protected fun line(vararg parts: String?): String =
        (listOf(date.toString(TIME_PATTERN)) + parts.filterNot { it.isNullOrBlank() }).joinToString(" ")

    data class UserDayItem(val scheduleItem: ScheduleItem) : DayItem() {
        override val date: DateTime
            get() = scheduleItem.getRealDateAccountingForChange()

        override val text: String
            get() = line(scheduleItem.workoutName, scheduleItem.room?.title)
    }

    data class PersonalDayItem(
        val personalScheduleItem: PersonalScheduleItem,
        val entryName: String
    ) : DayItem() {
        override val date: DateTime
            get() = personalScheduleItem.realDate

        override val text: String
            get() = line(entryName, personalScheduleItem.trainer)
    }

    companion object {
        private const val TIME_PATTERN = "HH:mm"
    }
}
