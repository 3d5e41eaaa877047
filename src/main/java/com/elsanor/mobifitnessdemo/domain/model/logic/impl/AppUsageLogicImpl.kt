/*
 * Keeps one launch counter in a private SharedPreferences file: appLaunched adds one, canGetPoints
 * compares it with the threshold, and resetCounter sets it back to zero.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic

/**
 * Counts the launches since the last loyalty points for using the app; points are due once the
 * count reaches LAUNCHES_FOR_POINTS.
 */
class AppUsageLogicImpl : AppUsageLogic {

    private val preferences
        get() = MobiFitnessApplication.getInstance().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Read and write happen under the instance lock, so two parallel launches cannot both read the
     * same count.
     */
    @Synchronized
    override fun appLaunched() {
        preferences.edit().putInt(FIELD_LAUNCH_COUNT, preferences.getInt(FIELD_LAUNCH_COUNT, 0) + 1).apply()
    }

    /**
     * An unset counter reads as 0, so a new install needs ten launches first.
     */
    override fun canGetPoints(): Boolean = preferences.getInt(FIELD_LAUNCH_COUNT, 0) >= LAUNCHES_FOR_POINTS

    @Synchronized
    override fun resetCounter() {
        preferences.edit().putInt(FIELD_LAUNCH_COUNT, 0).apply()
    }

    companion object {
        private const val STORAGE_NAME = "app_usage_preferences"
        private const val FIELD_LAUNCH_COUNT = "launchCount"
        private const val LAUNCHES_FOR_POINTS = 10
    }
}
