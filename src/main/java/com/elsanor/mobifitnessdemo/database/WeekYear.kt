package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

/**
 * An ISO week: the week-based year and the week of that year.
 */
data class WeekYear(val year: Int, val week: Int) {
    companion object {
        @JvmStatic
        fun getInstance(dateTime: DateTime): WeekYear = WeekYear(dateTime.weekyear, dateTime.weekOfWeekyear)
    }
}
