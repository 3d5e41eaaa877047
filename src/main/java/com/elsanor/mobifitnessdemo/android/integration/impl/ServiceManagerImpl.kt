package com.elsanor.mobifitnessdemo.android.integration.impl

import android.content.Context
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import javax.inject.Inject

/**
 * Hands the push token update to PushMessagingRegistrationJobService, which sends a new token, or
 * checks the current one when the token is null.
 */
class ServiceManagerImpl @Inject constructor(private val context: Context) : ServiceManager {

    override fun schedulePushMessagingTokenUpdate(token: String?) {
        PushMessagingRegistrationJobService.scheduleJob(context, token)
    }
}
