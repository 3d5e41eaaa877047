/*
 * Keeps, per club, the time of the last schedule update in a private file named
 * schedule_preferences. It takes its storage and Gson hooks from the SimplePrefsImpl base.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs

class SchedulePrefsImpl (context: Context): SimplePrefsImpl(), SchedulePrefs {
    override val sharedPreferences: SharedPreferences
            = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val gsonConverter: Gson = Gson()

    companion object {
        private const val STORAGE_NAME = "schedule_preferences"
        private const val PREF_PREFIX_FILTER = "filter"
        private const val PREF_PREFIX_CACHE_TIMESTAMP = "cache"
    }

    private fun getFilterKey(clubId: Long): String = "$PREF_PREFIX_FILTER:$clubId"
    /**
     * Club id 7 gives the key cache:7, so each club's timestamp is stored and read independently.
     */
    private fun getCacheKey(clubId: Long): String = "$PREF_PREFIX_CACHE_TIMESTAMP:$clubId"

    /**
     * Returns 0 for a club that has never been recorded.
     */
    override fun getLastScheduleUpdateTimestamp(clubId: Long): Long
            = sharedPreferences.getLong(getCacheKey(clubId), 0L)

    override fun setLastScheduleUpdateTimestamp(clubId: Long, time: Long) {
        sharedPreferences.edit().putLong(getCacheKey(clubId), time).apply()
    }
}
