package com.elsanor.mobifitnessdemo.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService

/**
 * Receives the alarm that ScheduleHelper sets for the next update of the user's schedule where
 * JobScheduler is missing, and starts ScheduleAndroidService to run it.
 */
class ScheduleReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        context.startService(Intent(context, ScheduleAndroidService::class.java))
    }
}
