package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.Observable
import rx.Subscription

/**
 * The group schedule's filter (free slots, day intervals, trainers, workouts, mode), per club.
 */
interface ScheduleFilterLogic {
    fun observeFilterUpdates(clubId: String, action: (ScheduleFilterModel) -> Unit): Subscription

    fun invalidateFilterModel(clubId: String): Observable<Boolean>

    fun setAvailableSlotsEnabled(clubId: String, isEnabled: Boolean)

    fun setDayIntervalEnabled(clubId: String, dayInterval: Int, isEnabled: Boolean)

    fun setTrainerEnabled(clubId: String, trainerId: String?, isEnabled: Boolean)

    /**
     * With isSection, id is a workout group and all its workouts change.
     */
    fun setWorkoutEnabled(clubId: String, id: String?, isSection: Boolean, isEnabled: Boolean)

    fun setModeEnabled(clubId: String, modeId: String)

    fun getScheduleFilter(clubId: String): Observable<ScheduleFilter>

    fun resetFilter(clubId: String)

    fun isFilterActive(clubId: String): Observable<Boolean>

    fun applyFilter(clubId: String): Observable<Boolean>

    fun cancelChanges(clubId: String): Observable<Boolean>
}
