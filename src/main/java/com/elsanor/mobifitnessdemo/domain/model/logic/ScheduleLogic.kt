/*
 * Declares schedule operations: fetching items by request properties or from the cache only,
 * reading single items, reserving and cancelling, managing the user's own schedule, reminders and
 * waiting lists, and checking for user schedule updates. Calls on the user's schedule, reminders
 * and waiting lists emit a ScheduleItem, while reserving and cancelling emit a Boolean.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import rx.Observable

interface ScheduleLogic {

    fun getSchedule(requestProperties: ScheduleRequestProperties, onlyCached: Boolean): Observable<List<ScheduleItem>>

    fun clearScheduleCache()

    fun getItemFromDb(itemId: String): Observable<ScheduleItem>

    fun getItem(itemId: String, source: String): Observable<ScheduleItem>

    fun getNearestSchedule(days: Int): Observable<List<ScheduleItem>>

    fun createReserve(itemId: String, source: String = ""): Observable<Boolean>

    /**
     * Takes the whole ScheduleItem, unlike createReserve, which takes only its id.
     */
    fun cancelReserve(itemId: ScheduleItem, source: String = ""): Observable<Boolean>

    fun getUserSchedule(source: String = ""): Observable<UserScheduleDto>

    fun addToUserSchedule(itemId: String): Observable<ScheduleItem>

    fun removeFromUserSchedule(reserveId: String, scheduleItemId: Long?): Observable<ScheduleItem>

    fun updateReminder(reserveId: String, isEnabled: Boolean, isInSchedule: Boolean): Observable<ScheduleItem>

    fun addToScheduleItemWaitingList(alertId: String, source: String = ""): Observable<ScheduleItem>

    fun removeFromScheduleItemWaitingList(alertId: String, source: String = ""): Observable<ScheduleItem>

    fun checkUserScheduleUpdates(): Observable<Boolean>
}
