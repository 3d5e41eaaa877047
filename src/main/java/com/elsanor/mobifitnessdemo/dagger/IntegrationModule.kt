/*
 * Exposes build settings and integration services to the injection graph. Two methods read
 * BuildConfig values, and one constructs a PlatformAnalyticsService from a Context. The rest
 * return the instance Dagger already built for their parameter, typed as the interface consumers
 * ask for. AnalyticsManager is chained through providePlatformAnalyticsService, so both types
 * resolve to objects made by the same constructor call. None of these methods carries a scope
 * annotation, so whether an object is shared depends on how its parameter type is bound.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context
import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager
import dagger.Module
import dagger.Provides

/**
 * Binds the app's integration interfaces (crash reporting, analytics, push, maps, location,
 * payments, video) to their platform implementations.
 */
@Module
class IntegrationModule {

    /**
     * BuildConfig.DEBUG is true in debug builds and false in release builds. The binding is an
     * unqualified Boolean, so any plain Boolean injected in the graph receives this flag. A second
     * unqualified Boolean binding would be a duplicate.
     */
    @Provides
    fun provideDebugEnabled(): Boolean = BuildConfig.DEBUG

    /**
     * Unqualified String binding: any String injected without a qualifier gets this BuildConfig
     * value, and a second unqualified String binding would clash with it.
     */
    @Provides
    fun provideGitSha(): String = BuildConfig.GIT_SHA

    /**
     * Returns the PlatformCrashReportingService instance it receives, typed as
     * CrashReportingService.
     */
    @Provides
    fun provideCrashReportingService(service: PlatformCrashReportingService): CrashReportingService =
        service

    /**
     * Builds a new PlatformAnalyticsService from the Context on each call.
     */
    @Provides
    fun providePlatformAnalyticsService(context: Context): PlatformAnalyticsService =
        PlatformAnalyticsService(context)

    /**
     * Returns the PlatformAnalyticsService argument itself, so every AnalyticsManager request goes
     * through providePlatformAnalyticsService.
     */
    @Provides
    fun provideAnalyticsManager(
        @Suppress("UNUSED_PARAMETER") context: Context,
        platformAnalyticsService: PlatformAnalyticsService
    ): AnalyticsManager = platformAnalyticsService

    /**
     * Exposes PlatformTokenProvider as the nested TokenProvider interface of
     * PushNotificationManager.
     */
    @Provides
    fun provideTokenProvider(tokenProvider: PlatformTokenProvider): PushNotificationManager.TokenProvider =
        tokenProvider

    @Provides
    fun providePushNotificationManager(manager: PushNotificationManagerImpl): PushNotificationManager =
        manager

    @Provides
    fun provideServiceManager(manager: ServiceManagerImpl): ServiceManager = manager

    @Provides
    fun provideVideoPlayerManager(manager: PlatformVideoPlayerManager): VideoPlayerManager = manager

    @Provides
    fun provideMapManager(manager: PlatformMapManager): MapManager = manager

    @Provides
    fun provideLocationManager(manager: PlatformLocationManager): LocationManager = manager

    @Provides
    fun providePaymentManager(manager: PlatformPaymentManager): PaymentManager = manager
}
