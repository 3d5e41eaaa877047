package com.elsanor.mobifitnessdemo.android.receiver

import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.DaggerBroadcastReceiver
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTimeZone

/**
 * Sets the notification alarms anew when the broadcasts it is registered for arrive (a change of
 * the clock or time zone), since the alarms' times were computed for the old time.
 */
class TimeChangeReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var notificationLogic: NotificationLogic

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        LogHelper.i(TAG, "onReceive: ${intent.action}")
        // Joda keeps the zone it read at the start: give it the system's new one first
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        notificationLogic.manageAllNotifications()
    }

    companion object {
        private const val TAG = "TimeChangeReceiver"
    }
}
