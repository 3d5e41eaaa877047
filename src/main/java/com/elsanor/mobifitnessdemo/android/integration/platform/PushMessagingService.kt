/*
 * Connects Firebase Cloud Messaging callbacks to the app's Dagger-provided managers; both
 * callbacks rely on fields that are set only by the injection in onCreate.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.utils.LogHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Receives Firebase push messages and passes them to [PushNotificationManager];
 * new tokens are handed to [ServiceManager].
 */
class PushMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var serviceManager: ServiceManager
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit managers are ready before Firebase
        // delivers any message or token.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(removeMessage: RemoteMessage) {
        LogHelper.i(TAG, "on FCM message received")
        val data = removeMessage.data
        logData(data)

        pushNotificationManager.handleNotification(data)
    }

    private fun logData(data: Map<String, String>) {
        // The payload is logged only when Config.LOGS_ENABLED is set, and then each key/value pair
        // is written as its own line.
        if (!Config.LOGS_ENABLED) return
        for ((key, value) in data) {
            LogHelper.i(TAG, "data[$key] = $value")
        }
    }

    override fun onNewToken(token: String) {
        // The token is not sent from here; delivery is left to the scheduled update.
        serviceManager.schedulePushMessagingTokenUpdate(token)
    }

    companion object {
        private const val TAG = "FirebasePushMessaging"
    }
}
