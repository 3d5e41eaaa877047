/*
 * This module is listed in AppComponent's modules, so each subcomponent factory it contributes is
 * bound into the map the application's dispatching injector reads. A service or receiver that no
 * module contributes has no factory there and cannot be injected that way.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method makes Dagger generate a subcomponent that injects that service or broadcast receiver.
 */
@Module
abstract class AndroidModule {
    @ContributesAndroidInjector
    abstract fun alarmReceiver(): AlarmReceiver

    /**
     * The generated holder class is named after this method, AndroidModule_AppGcmListenerService,
     * while the injected type is PushMessagingService.
     */
    @ContributesAndroidInjector
    abstract fun appGcmListenerService(): PushMessagingService

    /**
     * The method name gives the generated class its name, AndroidModule_FcmRegistrationJobService.
     * The type it injects is PushMessagingRegistrationJobService.
     */
    @ContributesAndroidInjector
    abstract fun fcmRegistrationJobService(): PushMessagingRegistrationJobService

    @ContributesAndroidInjector
    abstract fun fcmRegistrationService(): PushMessagingRegistrationService

    @ContributesAndroidInjector
    abstract fun pointsJobService(): PointsJobService

    @ContributesAndroidInjector
    abstract fun scheduleAndroidService(): ScheduleAndroidService

    @ContributesAndroidInjector
    abstract fun scheduleJobService(): ScheduleJobService

    @ContributesAndroidInjector
    abstract fun timeChangeReceiver(): TimeChangeReceiver
}
