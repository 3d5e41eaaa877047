/*
 * Turns a DayNotification into a system notification. The tomorrow flag picks one of two title
 * strings, a task-stack PendingIntent targets the design schedule intent, and one DayItem text per
 * line goes to BaseNotification.buildNotification in list order.
 */
package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent

/**
 * The daily summary of the user's classes for today or tomorrow (tomorrow), raised at
 * notifyAtTime (millis); tapping it opens the user's schedule.
 */
data class DayNotification(
    val tomorrow: Boolean,
    val notifyAtTime: Long,
    val dayItems: List<DayItem>
) : BaseNotification() {

    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification {
        val title = spellingResHelper.getString(
            if (tomorrow) R.string.notification_tomorrow_classes_title
            else R.string.notification_today_classes_title
        )
        // Request code 0 with FLAG_UPDATE_CURRENT means every build reuses the same PendingIntent
        // and refreshes it, rather than adding another.
        val intent = TaskStackBuilder.create(context)
            .addNextIntent(context.getDesignMyScheduleIntent())
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        return buildNotification(context, title, dayItems.map { it.text }, intent)
    }
}
