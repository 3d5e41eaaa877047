/*
 * Function object that maps a workout to the group it belongs to by returning its group property.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Workout

object ScheduleFilterLogicImplWorkoutGroup: (Workout)-> Group{
    override fun invoke(workout: Workout): Group {
        return workout.group
    }
}
