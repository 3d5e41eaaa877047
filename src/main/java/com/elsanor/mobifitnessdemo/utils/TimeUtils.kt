/*
 * Converts between DateTime and the server's text forms, and formats dates for display. Full
 * date-times go out through serverDateTimePrinter and come back through serverDateTimeParser;
 * plain dates use serverSimpleDateFormat both ways. Parsing never throws: null, blank or malformed
 * text yields null, or the epoch through fromServerDateTime and serverDateToUtc, so callers
 * compare with 0. Display patterns use the default locale and each DateTime's own zone.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import com.elsanor.mobifitnessdemo.R
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import java.util.Calendar

/**
 * Dates as the server writes them (ISO-8601 date-times with their offset, "yyyy-MM-dd" dates) and
 * the app's date helpers and display formats.
 */
object TimeUtils {
    private const val SERVER_SIMPLE_DATE_PATTERN = "yyyy-MM-dd"
    private const val SCHEDULE_TIME_PATTERN = "HH:mm"
    private const val DAY_MONTH_TIME_PATTERN = "d MMMM, HH:mm"
    private const val DAY_MONTH_DAY_OF_WEEK_PATTERN = "d MMMM, EEEE"

    /**
     * Prints without millis and with a colon offset in the DateTime's own zone, e.g.
     * 2021-03-05T18:30:00+03:00.
     */
    private val serverDateTimePrinter = ISODateTimeFormat.dateTimeNoMillis()

    // Keeps the offset written in the string, so the wall-clock time stays the club's.
    private val serverDateTimeParser = ISODateTimeFormat.dateTimeParser().withOffsetParsed()

    /**
     * The formatter has no zone, so parsing gives midnight of that day in the default zone, and
     * parseServerSimpleDateToLong depends on that zone.
     */
    private val serverSimpleDateFormat = DateTimeFormat.forPattern(SERVER_SIMPLE_DATE_PATTERN)

    @JvmStatic
    fun toServerDateTime(dateTime: DateTime): String = serverDateTimePrinter.print(dateTime)

    @JvmStatic
    fun toServerDateTimeNullable(dateTime: DateTime?): String? = dateTime?.let { toServerDateTime(it) }

    /**
     * A null or unreadable string gives the epoch (DateTime(0)), which callers treat as no date.
     */
    @JvmStatic
    fun fromServerDateTime(dateTime: String?): DateTime = getDateTimeFromDateString(dateTime) ?: DateTime(0L)

    @JvmStatic
    fun getDateTimeFromDateString(dateTime: String?): DateTime? {
        // Null and blank strings return null before they reach the parser.
        if (dateTime.isNullOrBlank()) return null
        return try {
            serverDateTimeParser.parseDateTime(dateTime)
        } catch (e: IllegalArgumentException) {
            // The parser throws IllegalArgumentException on malformed text, and it becomes null
            // here.
            null
        }
    }

    /**
     * The instant of a server date-time in millis; 0 when there is none.
     */
    @JvmStatic
    fun serverDateToUtc(dateTime: String?): Long = fromServerDateTime(dateTime).millis

    @JvmStatic
    fun getSimpleDateServerFormat(dateTime: DateTime): String = serverSimpleDateFormat.print(dateTime)

    @JvmStatic
    fun formatTimeMillisToServerSimpleDate(millis: Long): String = getSimpleDateServerFormat(DateTime(millis))

    @JvmStatic
    fun parseServerSimpleDate(date: String?): DateTime? {
        if (date.isNullOrBlank()) return null
        return try {
            serverSimpleDateFormat.parseDateTime(date)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun parseServerSimpleDateToLong(date: String?): Long? = parseServerSimpleDate(date)?.millis

    @JvmStatic
    fun isSameDay(first: DateTime?, second: DateTime?): Boolean {
        // A null on either side, or on both, counts as different days.
        if (first == null || second == null) return false
        // Compares calendar fields in each value's own zone, so two instants with different
        // offsets match by their local dates.
        return first.year == second.year && first.dayOfYear == second.dayOfYear
    }

    @JvmStatic
    fun formatScheduleTime(dateTime: DateTime): String = dateTime.toString(SCHEDULE_TIME_PATTERN)

    /**
     * Truncates to the minute, e.g. 10:15:42.500 becomes 10:15:00.000.
     */
    @JvmStatic
    fun getDateWithoutSeconds(dateTime: DateTime): DateTime = dateTime.withSecondOfMinute(0).withMillisOfSecond(0)

    @JvmStatic
    fun getDateWithoutTime(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()

    /**
     * Gives the same result as getDateWithoutTime. On a day whose midnight is skipped by a clock
     * change, Joda gives the first valid time instead.
     */
    @JvmStatic
    fun getDayStart(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()

    @JvmStatic
    fun getCalendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    @JvmStatic
    fun getDayMonthTimeAs24Hours(dateTime: DateTime?): String = dateTime?.toString(DAY_MONTH_TIME_PATTERN).orEmpty()

    @JvmStatic
    fun getDayWithMonthAndDayOfWeek(dateTime: DateTime): String = dateTime.toString(DAY_MONTH_DAY_OF_WEEK_PATTERN)

    /**
     * A duration in whole days, whole hours or else minutes, e.g. "1 day", "2 hours", "15 minutes".
     */
    @JvmStatic
    fun getDurationPlurals(context: Context, millis: Long): String {
        // Integer division drops the remainder, e.g. 90,500 ms gives 1 minute.
        val minutes = (millis / DateTimeConstants.MILLIS_PER_MINUTE).toInt()
        val resources = context.resources
        return when {
            // Days are tested before hours because every whole day is also a whole number of
            // hours. So 2880 minutes gives 2 days, 120 gives 2 hours and 90 stays 90 minutes. Zero
            // or negative values fall through to the minutes branch.
            minutes > 0 && minutes % DateTimeConstants.MINUTES_PER_DAY == 0 -> {
                val days = minutes / DateTimeConstants.MINUTES_PER_DAY
                resources.getQuantityString(R.plurals.days, days, days)
            }
            minutes > 0 && minutes % DateTimeConstants.MINUTES_PER_HOUR == 0 -> {
                val hours = minutes / DateTimeConstants.MINUTES_PER_HOUR
                resources.getQuantityString(R.plurals.duration_hours, hours, hours)
            }
            else -> resources.getQuantityString(R.plurals.duration, minutes, minutes)
        }
    }
}
