/*
 * Stores a daily time window as minutes after midnight, built by parseString from "start-end"
 * text, and tests whether an epoch-millisecond timestamp's time of day falls inside it. Only hour
 * and minute count; seconds and the date are dropped.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.utils.LogHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

data class DayInterval(private val startMinuteOfDay: Int, private val endMinuteOfDay: Int) {

    /**
     * Both ends are inclusive, so an interval from 570 to 1080 contains 9:30 and 18:00 exactly.
     */
    fun contains(date: Long): Boolean {
        val minutes = getMinuteOfDay(date)
        return startMinuteOfDay <= minutes && minutes <= endMinuteOfDay
    }

    override fun toString(): String {
        // %02d pads with a zero, so 570 prints as "9:30" and 545 as "9:05".
        return String.format(
            Locale.getDefault(), "[%d:%02d - %d:%02d]",
            startMinuteOfDay / 60, startMinuteOfDay % 60, endMinuteOfDay / 60, endMinuteOfDay % 60
        )
    }

    companion object {

        private val EMPTY = DayInterval(0, 0)

        /**
         * Turns epoch milliseconds into hour times 60 plus minute, so 14:25 gives 865.
         */
        private fun getMinuteOfDay(date: Long) = with(DateTime(date)) { hourOfDay * 60 + minuteOfHour }

        // Parses "HH:mm:ss-HH:mm:ss"; any missing or unparsable part yields EMPTY
        @JvmStatic
        fun parseString(encoded: String?): DayInterval {
            if (encoded == null) {
                return EMPTY
            }

            // With limit 2, everything after the first hyphen stays in the second part.
            val parts = encoded.split("-", limit = 2)
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            return try {
                val start = parts.getOrNull(0)?.let { simpleDateFormat.parse(it) }?.time ?: return EMPTY
                val end = parts.getOrNull(1)?.let { simpleDateFormat.parse(it) }?.time ?: return EMPTY
                // For example, "09:30:00-18:00:00" yields DayInterval(570, 1080).
                DayInterval(getMinuteOfDay(start), getMinuteOfDay(end))
            } catch (e: ParseException) {
                LogHelper.printStackTrace(e)
                EMPTY
            }
        }
    }
}
