package com.elsanor.mobifitnessdemo.android.integration

/**
 * Starts the app's background work. A null token asks for the current push token to be checked;
 * a new one is sent to the server.
 */
interface ServiceManager {
    fun schedulePushMessagingTokenUpdate(token: String? = null)
}
