/*
 * Receives the two notification alarms that NotificationLogicImpl sets: the daily one, which shows
 * the day's workout notification, and the exact one, which shows the reminders due now. Each
 * handler also sets the next alarm of its kind. The companion builds the alarms' PendingIntents, so
 * that setting and cancelling an alarm name the same one.
 */
package com.elsanor.mobifitnessdemo.android.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class AlarmReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        LogHelper.i(TAG, "onReceive: ${intent.action}")
        when (intent.action) {
            ACTION_DAY -> notificationLogic.manageSameDayNotifications()
            ACTION_EXACT -> notificationLogic.manageReminderNotifications()
        }
    }

    companion object {
        private const val TAG = "AlarmReceiver"
        private const val ACTION_DAY = "com.elsanor.mobifitnessdemo.action.DAY_NOTIFICATION"
        private const val ACTION_EXACT = "com.elsanor.mobifitnessdemo.action.REMINDER_NOTIFICATION"
        private const val REQUEST_DAY = 1
        private const val REQUEST_EXACT = 2

        fun getDayIntent(context: Context): PendingIntent = getIntent(context, ACTION_DAY, REQUEST_DAY)

        fun getExactIntent(context: Context): PendingIntent = getIntent(context, ACTION_EXACT, REQUEST_EXACT)

        fun scheduleExactAlarm(context: Context, triggerAtMillis: Long, alarmIntent: PendingIntent) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent)
        }

        fun cancelExactAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(getExactIntent(context))
        }

        private fun getIntent(context: Context, action: String, requestCode: Int): PendingIntent {
            val intent = Intent(context, AlarmReceiver::class.java).setAction(action)
            return PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
