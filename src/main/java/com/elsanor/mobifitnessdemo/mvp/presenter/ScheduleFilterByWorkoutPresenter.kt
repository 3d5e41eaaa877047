package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

/**
 * Workout filter of the schedule of a club; a null workout id stands for all workouts.
 */
interface ScheduleFilterByWorkoutPresenter : Presenter<ScheduleFilterByWorkoutView> {
    fun observe(clubId: String, action: (ScheduleFilterViewModel.WorkoutsState) -> Unit)
    fun setActiveCurrentMode(clubId: String)
    fun loadWorkouts(clubId: Long)
    fun updateWorkout(clubId: String, workoutId: String?, fromSection: Boolean, isSelected: Boolean)
}
