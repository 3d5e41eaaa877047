/*
 * Keeps trainer filters per club, keyed by clubId as a string. toggleFilterWorkoutGroup edits the
 * pending filter, and applyFilter, resetFilter and restoreFilter settle it.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import rx.Observable

/**
 * The trainer list's filter by workout groups, per club; changes are pending until applied.
 */
interface ClubTrainerFilterLogic {
    fun observeTrainerFilter(clubId: String): Observable<TrainerFilter>

    /**
     * Returns nothing, so the change shows only through observeTrainerFilter.
     */
    fun toggleFilterWorkoutGroup(clubId: String, groupId: String?)

    fun applyFilter(clubId: String): Observable<Boolean>

    fun resetFilter(clubId: String): Observable<Boolean>

    fun restoreFilter(clubId: String): Observable<TrainerFilter>

    fun getTrainerFilter(clubId: String, reset: Boolean = false): Observable<TrainerFilter>

    fun getGroupedWorkoutTypesForClub(clubId: String): Observable<List<WorkoutTypesGroup>>

    fun hasWorkoutTypes(clubId: String): Observable<Boolean>
}
