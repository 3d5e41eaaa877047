/*
 * Predicate that is true for a workout type whose title is null, empty or blank.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.WorkoutType

object ClubTrainerFilterLogicImplIsUntitledType : (WorkoutType) -> Boolean {
    override fun invoke(workoutType: WorkoutType): Boolean = workoutType.title.isNullOrBlank()
}
