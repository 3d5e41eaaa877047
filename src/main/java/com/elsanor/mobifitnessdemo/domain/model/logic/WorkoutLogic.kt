/*
 * Contract with a single query: a club's main-schedule workouts as an rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Workout
import rx.Observable

/**
 * Workouts of the club's schedule.
 */
interface WorkoutLogic {
    fun getWorkoutsForMainScheduleFromDb(clubId: Long): Observable<List<Workout>>
}
