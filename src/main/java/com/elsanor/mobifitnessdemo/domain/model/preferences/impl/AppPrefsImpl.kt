/*
 * Keeps app-wide settings in one private SharedPreferences file, each under its own key, with a
 * default when unset. The rate-me dialog uses two keys: a never flag, and the time "later" was
 * last chosen. The notification id, unread count and app version are each read and rewritten while
 * the instance lock is held.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import org.joda.time.DateTime

/**
 * App settings in their own preference file.
 */
class AppPrefsImpl(private val context: Context) : AppPrefs {
    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val STORAGE_NAME = "app_preferences"

        private const val FIELD_RATE_ME_NEVER = "rateMeNever"
        private const val FIELD_RATE_ME_LATER_AT = "rateMeLaterAt"
        private const val FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL = "notifyBeforeWorkoutInterval"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED = "notifyAboutWorkoutEnabled"
        private const val FIELD_NOTIFY_ABOUT_TOMORROW_WORKOUT = "notifyAboutTomorrowWorkout"
        private const val FIELD_NOTIFY_ABOUT_WORKOUT_TIME = "notifyAboutWorkoutTime"
        private const val FIELD_NOTIFICATION_ID = "notificationId"
        private const val FIELD_UNREAD_NOTIFICATIONS = "unreadNotificationsCount"
        private const val FIELD_APP_VERSION = "appVersion"
        private const val FIELD_POINT_FITNESS_CARD = "pointFitnessCard"

        // "Later" hides the rate-me dialog for this many days.
        private const val RATE_ME_LATER_DAYS = 3

        // Interval type 2 is "1 hour before" (array reminder_before_workout).
        private const val DEFAULT_NOTIFY_BEFORE_WORKOUT_INTERVAL = 2

        // 09:00, read in UTC as hour and minute of day.
        private const val DEFAULT_NOTIFY_ABOUT_WORKOUT_TIME = 9 * 60 * 60 * 1000L
    }

    /**
     * Taken from the current display metrics on every call, not stored.
     */
    override fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    /**
     * The never flag wins over any later time, and a later time of 0 means no delay is pending.
     * Example: with later chosen on day D at 10:00, the dialog is allowed again only after D+3 at
     * 10:00.
     */
    override fun canShowRateMeDialog(): Boolean {
        if (preferences.getBoolean(FIELD_RATE_ME_NEVER, false)) return false
        val laterAt = preferences.getLong(FIELD_RATE_ME_LATER_AT, 0L)
        return laterAt == 0L || DateTime(laterAt).plusDays(RATE_ME_LATER_DAYS).isBeforeNow
    }

    override fun dismissRateMeDialogForever() {
        preferences.edit().putBoolean(FIELD_RATE_ME_NEVER, true).apply()
    }

    override fun updateRateMeDialogShowLater(showLater: Boolean) {
        // Passing false stores 0, which canShowRateMeDialog reads as no pending delay.
        preferences.edit().putLong(FIELD_RATE_ME_LATER_AT, if (showLater) DateTime.now().millis else 0L).apply()
    }

    override fun getNotifyBeforeWorkoutInterval(): Int =
        preferences.getInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, DEFAULT_NOTIFY_BEFORE_WORKOUT_INTERVAL)

    override fun setNotifyBeforeWorkoutInterval(intervalType: Int) {
        preferences.edit().putInt(FIELD_NOTIFY_BEFORE_WORKOUT_INTERVAL, intervalType).apply()
    }

    override fun getNotifyAboutWorkoutEnabled(): Boolean = preferences.getBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, true)

    override fun setNotifyAboutWorkoutEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(FIELD_NOTIFY_ABOUT_WORKOUT_ENABLED, enabled).apply()
    }

    /**
     * Unset reads as 0.
     */
    override fun getNotifyAboutTomorrowWorkout(): Int = preferences.getInt(FIELD_NOTIFY_ABOUT_TOMORROW_WORKOUT, 0)

    override fun setNotifyAboutTomorrowWorkout(dayType: Int) {
        preferences.edit().putInt(FIELD_NOTIFY_ABOUT_TOMORROW_WORKOUT, dayType).apply()
    }

    override fun getNotifyAboutWorkoutTime(): Long =
        preferences.getLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, DEFAULT_NOTIFY_ABOUT_WORKOUT_TIME)

    override fun setNotifyAboutWorkoutTime(millis: Long) {
        preferences.edit().putLong(FIELD_NOTIFY_ABOUT_WORKOUT_TIME, millis).apply()
    }

    @Synchronized
    override fun getAndIncrementNotificationId(): Int {
        val id = preferences.getInt(FIELD_NOTIFICATION_ID, 0)
        preferences.edit().putInt(FIELD_NOTIFICATION_ID, id + 1).apply()
        return id
    }

    @Synchronized
    override fun incrementUnreadNotificationsCount() {
        // The read and the write both happen under the lock, so two increments cannot collapse
        // into one.
        setUnreadNotificationsCount(preferences.getInt(FIELD_UNREAD_NOTIFICATIONS, 0) + 1)
    }

    override fun setUnreadNotificationsCount(count: Int) {
        preferences.edit().putInt(FIELD_UNREAD_NOTIFICATIONS, count).apply()
    }

    @Synchronized
    override fun updateAppVersion(versionCode: Int): Boolean {
        // An unset version reads as 0. So the first call with any non-zero versionCode returns
        // true and stores it, and a repeat call returns false.
        if (preferences.getInt(FIELD_APP_VERSION, 0) == versionCode) return false
        preferences.edit().putInt(FIELD_APP_VERSION, versionCode).apply()
        return true
    }

    /**
     * A missing card yields an empty string rather than null.
     */
    override fun getPointFitnessCard(): String = preferences.getString(FIELD_POINT_FITNESS_CARD, null) ?: ""
}
