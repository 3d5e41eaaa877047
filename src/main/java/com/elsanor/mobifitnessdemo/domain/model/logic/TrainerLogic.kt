/*
 * Contract for reading a club's trainers, one trainer by id, and the club's workout types in
 * groups; every call takes a numeric club id and returns an rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

/**
 * Trainers of the schedule.
 */
interface TrainerLogic {
    fun getTrainers(clubId: Long): Observable<List<Trainer>>

    fun getAllActiveTrainersDbFirst(clubId: Long): Observable<List<Trainer>>

    fun getTrainersDbFirst(clubId: Long): Observable<List<Trainer>>

    fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer>

    fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>>
}
