/*
 * The same trainer, filter and workout-type queries as ClubTrainerFilterLogic, but taking the club
 * id as a Long rather than a String.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

/**
 * A club's trainers, filtered by the trainer filter.
 */
interface ClubTrainerLogic {
    fun getTrainers(clubId: Long): Observable<List<Trainer>>

    fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer>

    fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>>

    fun getTrainerFilter(clubId: Long): Observable<TrainerFilter>

    /**
     * Emits only whether the club has workout types, without the groups themselves.
     */
    fun hasWorkoutTypes(clubId: Long): Observable<Boolean>
}
