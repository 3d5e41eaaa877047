/*
 * Sends the device's push token to the server only when it differs from the last one sent or a day
 * has passed since then. onStartCommand asks PushNotificationManager for a token. onTokenReceived
 * compares it with the token and time stored in Prefs. sendFcmToken then posts it through
 * ServerApi on an IO thread. The service stops itself when no send is needed, when the token
 * request fails with an exception, or when the send stream ends.
 */
package com.elsanor.mobifitnessdemo.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import dagger.android.DaggerService
import org.joda.time.DateTime
import rx.Subscription
import rx.schedulers.Schedulers
import javax.inject.Inject

class PushMessagingRegistrationService : DaggerService() {

    companion object {
        private const val TAG = "FcmRegistrationService"
    }

    @Inject
    lateinit var serverApi: ServerApi
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var crashReportingService: CrashReportingService

    /**
     * Kept so that onDestroy can cancel a send that is still running.
     */
    private var subscribe: Subscription? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        pushNotificationManager.obtainAccessToken { result ->
            if (result.isSuccessful) {
                onTokenReceived(result.token)
            } else {
                result.exception?.let {
                    crashReportingService.recordException(it)
                    stopSelf()
                }
            }
        }
        // If the system kills the service, it does not restart it until a new start intent
        // arrives.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        subscribe?.unsubscribe()
        super.onDestroy()
    }

    private fun onTokenReceived(token: String?) {
        LogHelper.i(TAG, "token received")
        // A null token is never sent. For example, if the stored token is the same but was last
        // sent 25 hours ago, the time check still causes a send.
        if (token != null && (isNewToken(token) || isUpdateRequiredByTime())) {
            LogHelper.i(TAG, "token is new or didn't update today")
            sendFcmToken(token)
        } else {
            LogHelper.i(TAG, "token is the same")
            stopSelf()
        }
    }

    private fun sendFcmToken(token: String) {
        subscribe = serverApi.sendGcmToken(token)
            .doOnNext { _ ->
                Prefs.putLong(R.string.pref_last_sent_gcm_token_time, System.currentTimeMillis())
                Prefs.putString(R.string.pref_last_sent_gcm_token, token)
            }
            .subscribeOn(Schedulers.io())
            .doOnUnsubscribe { stopSelf() }
            .subscribe({
                LogHelper.i(TAG, "Token was sent successfully")
            }, {
                LogHelper.w(TAG, "Exception on token send", it)
            })
    }

    private fun isUpdateRequiredByTime(): Boolean {
        val lastSendTime = Prefs.getLong(R.string.pref_last_sent_gcm_token_time)
        // Example: a send at 10:00 yesterday gives 10:00 today, so at 11:00 now this returns true
        // and the token is sent again.
        return DateTime(lastSendTime).plusDays(1).isBeforeNow
    }

    private fun isNewToken(token: String): Boolean {
        val storedToken = Prefs.getString(R.string.pref_last_sent_gcm_token)
        return token != storedToken
    }
}
