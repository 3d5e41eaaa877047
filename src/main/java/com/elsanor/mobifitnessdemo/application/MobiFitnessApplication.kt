package com.elsanor.mobifitnessdemo.application

import android.app.Application

/**
 * The app's Application; it keeps itself as the process-wide instance that static helpers (Config,
 * Utils, Prefs, ...) use as their Context.
 */
class MobiFitnessApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MobiFitnessApplication

        @JvmStatic
        fun getInstance(): MobiFitnessApplication = instance
    }
}
