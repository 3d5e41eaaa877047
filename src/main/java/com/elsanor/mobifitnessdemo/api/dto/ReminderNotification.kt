package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * A reminder about one class (id is its item's id) due at notifyDate (millis): the title over the
 * detail lines, opening intent when tapped.
 */
data class ReminderNotification(
    val id: String,
    val notifyDate: Long,
    val title: String,
    val details: List<String>,
    val intent: PendingIntent
) : BaseNotification() {

    override fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification =
        buildNotification(context, title, details, intent)
}
