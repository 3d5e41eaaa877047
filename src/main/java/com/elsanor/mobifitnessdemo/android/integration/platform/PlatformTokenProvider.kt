/*
 * Fetches the Firebase Cloud Messaging registration token asynchronously and passes it to the
 * listener inside a Result, once, from the task's completion callback.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager.Result

class PlatformTokenProvider(val context: Context) :
    PushNotificationManager.TokenProvider {
    override fun getAccessToken(listener: (PushNotificationManager.Result) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val result: Result = try {
                // On a failed task, reading task.result throws RuntimeExecutionException, so the
                // catch below builds the unsuccessful Result with that exception.
                Result(task.isSuccessful, task.result)
            } catch (e: RuntimeExecutionException) {
                Result(false, null, e)
            }
            listener(result)
        }
    }

}
