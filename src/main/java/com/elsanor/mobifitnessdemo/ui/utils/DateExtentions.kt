/*
 * Turns a DateTime into short relative text against a reference moment, which defaults to now.
 * Within the same day it shows hours or minutes ago. Across days it shows today, tomorrow,
 * yesterday, a count of days up to six, or a plain date.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.Duration

fun Resources.toRelativeDateTimeFormat(startDate: DateTime, endDate: DateTime = DateTime.now(), defaultDatePattern: String = "dd.MM.yyyy", defaultTimePattern: String = "HH:mm"): String = when {
    TimeUtils.isSameDay(startDate, endDate) -> this.toRelativeTimeFormat(startDate, endDate, defaultTimePattern)
    else -> this.toRelativeDateFormat(startDate, endDate, defaultDatePattern)
}

/**
 * A future start prints its clock time. Otherwise whole hours take priority over minutes: 90
 * minutes ago gives standardHours 1 and the hours_ago plural, while 40 seconds ago gives 0
 * minutes.
 */
fun Resources.toRelativeTimeFormat(startTime: DateTime, originTime: DateTime = DateTime.now(), defaultPattern: String = "HH:mm"): String = when {
    startTime.isAfter(originTime) -> startTime.toString(defaultPattern)
    else -> {
        val duration = Duration(startTime, originTime)
        when {
            duration.standardHours > 0 -> duration.standardHours.toInt().let { this.getQuantityString(R.plurals.hours_ago, it, it) }
            else -> duration.standardMinutes.toInt().let { this.getQuantityString(R.plurals.minutes_ago, it, it) }
        }
    }
}


fun Resources.toRelativeDateFormat(startDate: DateTime, originDate: DateTime = DateTime.now(), defaultPattern: String = "dd.MM.yyyy"): String = when {
    // The arguments are passed swapped so the duration inside is positive: origin becomes the
    // earlier day, and the future date is the one that gets formatted.
    startDate.isAfter(originDate) -> toFutureRelativeDateFormat(this, originDate, startDate, defaultPattern)
    else -> toPastRelativeDateFormat(this, startDate, originDate, defaultPattern)
}


private fun toFutureRelativeDateFormat(res: Resources, start: DateTime, origin: DateTime, defaultPattern: String): String {
    // Both ends are moved to midnight so that only calendar days count, not hours.
    val duration = Duration(start.withTimeAtStartOfDay(), origin.withTimeAtStartOfDay())
    return when (duration.toStandardDays().days) {
        0 -> res.getString(R.string.today)
        1 -> res.getString(R.string.tomorrow)
        else -> origin.toString(defaultPattern)
    }
}

private fun toPastRelativeDateFormat(res: Resources, start: DateTime, origin: DateTime, defaultPattern: String): String {
    val duration = Duration(start.withTimeAtStartOfDay(), origin.withTimeAtStartOfDay())
    return when {
        duration.standardDays == 0L -> res.getString(R.string.today)
        duration.standardDays == 1L -> res.getString(R.string.yesterday)
        // Only 2 to 6 days reach this branch; 7 or more fall back to the start date in
        // defaultPattern.
        duration.standardDays < 7 -> duration.standardDays.toInt().let { res.getQuantityString(R.plurals.days_ago, it, it) }
        else -> start.toString(defaultPattern)
    }
}
