/*
 * Builds a salon booking step by step. setActiveRecord picks the record, setters and addService or
 * removeService edit it, observeTemplate emits its summary, and createReserve submits it. The
 * booking lists, cancelReserve and repeatRecord take an explicit club id and booking id instead of
 * working on the active record.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonReserveResult
import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonServicesGroup
import com.elsanor.mobifitnessdemo.database.SalonRecordSummary
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import org.joda.time.DateTime
import rx.Observable

/**
 * Booking of salon services: the record being made and the customer's bookings.
 */
interface SalonRecordingLogic {
    /**
     * Accepts null, and it emits a String rather than a Boolean as the other setters do.
     */
    fun setActiveRecord(activeRecordId: String?): Observable<String>

    fun removeActiveRecord(): Observable<Boolean>

    fun getDates(): Observable<List<DateTime>>

    /**
     * Takes one date, such as one emitted by getDates.
     */
    fun getSlots(date: DateTime): Observable<List<DateTime>>

    fun getServices(): Observable<List<SalonServicesGroup>>

    fun getServiceDetails(id: String): Observable<SalonService>

    /**
     * Accepts null, as setSlot does.
     */
    fun setStaff(staffId: String?): Observable<Boolean>

    fun setSlot(slot: DateTime?): Observable<Boolean>

    fun addService(id: String): Observable<Boolean>

    fun setExpressEnabled(enabled: Boolean): Observable<Boolean>

    fun removeService(id: String): Observable<Boolean>

    fun setClub(clubId: String): Observable<Boolean>

    fun setComment(comment: String): Observable<Boolean>

    /**
     * Emits the summary of the record being built.
     */
    fun observeTemplate(): Observable<SalonRecordSummary>

    fun createReserve(): Observable<SalonReserveResult>

    fun cancelReserve(clubId: String, bookingId: String): Observable<Boolean>

    fun getUpcomingBookings(clubId: String): Observable<List<SalonBooking>>

    fun getHistoryBookings(clubId: String): Observable<List<SalonBooking>>

    fun repeatRecord(clubId: String, bookingId: String): Observable<Boolean>

    /**
     * Returns a SalonStaffDataSource directly, not an Observable. The flag chooses which source
     * the caller gets.
     */
    fun getStaffDataSource(isStaffForRecord: Boolean): SalonStaffDataSource
}
