/*
 * Turns incoming push data into system notifications, then rebuilds the screen stack when one is
 * tapped. handleNotification counts the push as unread, encodes every data entry into a
 * mobifitness URI whose last path segment is the push type, and shows a notification that opens
 * SplashActivity with that URI. getTaskStackBuilder later reads the same URI back, choosing
 * screens by that last segment and ids from its query parameters. AppPrefs is shared state here,
 * holding the unread count and a running notification id counter.
 */
package com.elsanor.mobifitnessdemo.android.integration.impl

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNewsDetailsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignPointsIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignNotificationListIntent
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils

class PushNotificationManagerImpl(
        private val context: Context,
        private val appPrefs: AppPrefs,
        private val tokenProvider: PushNotificationManager.TokenProvider) : PushNotificationManager {

    /**
     * Only pushes with a non-empty type and message are counted and shown; any other push is just
     * logged. The unread count rises before the pending intent is built, so it is counted even
     * when no intent comes back and nothing is shown.
     */
    override fun handleNotification(data: Map<String, String>) {
        logData(data)
        val type = data["type"]
        val message = data["message"]
        if (!type.isNullOrEmpty() && !message.isNullOrEmpty()) {
            appPrefs.incrementUnreadNotificationsCount()
            val intent = getIntent(type!!, data) ?: return
            showNotification(message!!, intent)
        }
    }

    /**
     * Each entry is written as "data[key] = value", and only while Config.LOGS_ENABLED is on.
     */
    private fun logData(data: Map<String, String>) {
        if (Config.LOGS_ENABLED) {
            for (key in data.keys) {
                val value = data[key]
                val text = String.format("data[%s] = %s", key, value)
                LogHelper.i(TAG, text)
            }
        }
    }

    private fun showNotification(message: String, intent: PendingIntent) {
        // Auto-cancel removes the notification from the shade once it is tapped.
        val builder = Utils.createNotificationWithIcons(context)
                .setContentText(message)
                .setContentIntent(intent)
                .setSound(Utils.getNotificationSoundUri())
                .setAutoCancel(true)
        // BigTextStyle lets a long message expand past the single collapsed line.
        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(message))
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fresh id from the counter each time keeps a new push from replacing one still showing.
        notificationManager.notify(appPrefs.andIncrementNotificationId, builder.build())
    }

    // Builds a mobifitness:push/<type> link carrying all push data as query parameters
    private fun getIntent(type: String, data: Map<String, String>): PendingIntent? {
        val builder = Uri.Builder()
        builder.scheme("mobifitness")
        builder.path("push")
        // The type becomes the final path segment, which getTaskStackBuilder reads as the screen
        // name.
        builder.appendPath(type)
        for ((key, value) in data) {
            builder.appendQueryParameter(key, value)
        }
        // A distinct request code per push gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT cannot overwrite the URI of an earlier one still in the shade.
        val requestCode = appPrefs.andIncrementNotificationId
        val mainIntent = SplashActivity.createPushIntent(context, builder.build())
        return PendingIntent.getActivity(context, requestCode, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun obtainAccessToken(listener: (result: PushNotificationManager.Result) -> Unit) {
        // The token result is not handled here; it goes straight from tokenProvider to the
        // listener.
        tokenProvider.getAccessToken(listener)
    }

    override fun getTaskStackBuilder(context: Context, clubId: Long, pushUri: Uri): TaskStackBuilder {
        // A URI with no path segments gives null, which becomes "" and falls to the notification
        // list branch.
        var screenName = pushUri.lastPathSegment
        if (screenName == null) {
            screenName = ""
        }
        return when (screenName) {
            "loyalty" -> TaskStackBuilder.create(context)
                    .addNextIntent(context.getDesignPointsIntent())
            "news" -> {
                val newsId = pushUri.getQueryParameter("newsId")
                val builder = TaskStackBuilder.create(context)
                        .addNextIntent(NewsActivity.createIntent(context))
                // The news list sits below the details screen, so Back from a news item returns to
                // the list; without a newsId only the list opens.
                if (newsId != null) builder.addNextIntent(context.getDesignNewsDetailsIntent(newsId))
                builder
            }
            "schedule" -> {
                val scheduleItemId = pushUri.getQueryParameter("scheduleItemId")
                var scheduleClubId = pushUri.getQueryParameter("clubId")
                // The URI's clubId wins only when it is non-empty and all digits; for example
                // "abc" with clubId 42 passes "42" instead.
                if (TextUtils.isEmpty(scheduleClubId) || !TextUtils.isDigitsOnly(scheduleClubId)) scheduleClubId = clubId.toString()
                TaskStackBuilder.create(context)
                        .addNextIntent(context.getDesignMyScheduleIntent())
                        .addNextIntent(context.getDesignScheduleDetailsIntent(scheduleItemId!!, scheduleClubId!!))
            }
            "message" -> TaskStackBuilder.create(context)
                    .addNextIntent(context.getDesignNotificationListIntent())
            else -> {
                // Unknown types open the notification list, the same as "message".
                run {
                    TaskStackBuilder.create(context)
                            .addNextIntent(context.getDesignNotificationListIntent())
                }
            }
        }
    }

    companion object {
        const val TAG = "PushNotification"
    }
}
