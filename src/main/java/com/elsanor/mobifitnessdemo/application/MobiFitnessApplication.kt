package com.elsanor.mobifitnessdemo.application

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.dagger.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

/**
 * The app's Application; it keeps itself as the process-wide instance that static helpers (Config,
 * Utils, Prefs, ...) use as their Context. As a DaggerApplication it builds the app component,
 * is injected by it on create, and serves the dispatching injector that activities, fragments,
 * services and receivers use to get their fields.
 */
class MobiFitnessApplication : DaggerApplication() {

    @Inject
    lateinit var reportService: CrashReportingService

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().create(this)

    companion object {
        private lateinit var instance: MobiFitnessApplication

        @JvmStatic
        fun getInstance(): MobiFitnessApplication = instance
    }
}
