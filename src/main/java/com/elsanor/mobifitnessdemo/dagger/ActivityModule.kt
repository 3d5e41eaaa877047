package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method makes Dagger generate a subcomponent that injects that Activity type (the screens
 * outside the design set: sharing, splash, the loyalty intro and the video players).
 */
@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun baseShareActivity(): BaseShareActivity

    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun loyaltyIntroActivity(): LoyaltyIntroActivity

    @ContributesAndroidInjector
    abstract fun videoPlayerActivity(): VideoPlayerActivity

    @ContributesAndroidInjector
    abstract fun videoVKActivity(): VideoVKActivity
}
