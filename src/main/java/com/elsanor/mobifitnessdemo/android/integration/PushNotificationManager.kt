package com.elsanor.mobifitnessdemo.android.integration

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder

/**
 * Shows incoming push messages as notifications, rebuilds the screens that a tapped one opens,
 * and obtains the device's push token through a TokenProvider.
 */
interface PushNotificationManager {
    fun handleNotification(data: Map<String, String>)

    fun obtainAccessToken(listener: (result: Result) -> Unit)

    fun getTaskStackBuilder(context: Context, clubId: Long, pushUri: Uri): TaskStackBuilder

    interface TokenProvider {
        fun getAccessToken(listener: (Result) -> Unit)
    }

    /**
     * The outcome of a token request: the token when successful, else the exception, if any.
     */
    data class Result(
            val isSuccessful: Boolean,
            val token: String?,
            val exception: Exception? = null
    )
}
