/*
 * Registers seven activity classes with dagger.android. For each @ContributesAndroidInjector
 * method, Dagger generates a subcomponent and an injector for that activity type, so the activity
 * can receive its fields from the graph this module is installed into. The methods are never
 * called directly; only their return types matter.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DesignModule {
    /**
     * To make a new activity injectable, add another abstract method like these with that activity
     * class as its return type.
     */
    @ContributesAndroidInjector
    abstract fun designActivity(): DesignActivity

    @ContributesAndroidInjector
    abstract fun startActivity(): StartActivity

    @ContributesAndroidInjector
    abstract fun clubListActivity(): ClubListActivity

    @ContributesAndroidInjector
    abstract fun scheduleFilterActivity(): ScheduleFilterActivity

    @ContributesAndroidInjector
    abstract fun groupScheduleActivity(): GroupScheduleActivity

    @ContributesAndroidInjector
    abstract fun newsActivity(): NewsActivity

    @ContributesAndroidInjector
    abstract fun achievementsActivity(): AchievementsActivity

}
