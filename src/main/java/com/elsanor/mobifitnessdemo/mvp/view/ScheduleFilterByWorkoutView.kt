/*
 * Single callback handing over the Workout records that the filter offers.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Workout filter of the schedule.
 */
interface ScheduleFilterByWorkoutView : MvpView {
    fun onItemsLoaded(items: List<Workout>)
}
