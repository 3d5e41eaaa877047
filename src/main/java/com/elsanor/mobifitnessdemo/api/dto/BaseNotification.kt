package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.Utils

/**
 * A local notification the app raises by itself (not a push): it knows how to build the system
 * notification that shows it.
 */
abstract class BaseNotification {

    abstract fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification

    /**
     * The title over the lines, one line per entry; tapping opens intent and removes the
     * notification.
     */
    protected fun buildNotification(
        context: Context,
        title: String,
        lines: List<String>,
        intent: PendingIntent?
    ): Notification {
        val text = lines.joinToString("\n")
        return Utils.createNotificationWithIcons(context)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(intent)
            .setSound(Utils.getNotificationSoundUri())
            .setAutoCancel(true)
            .build()
    }
}
