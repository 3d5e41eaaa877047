/*
 * Loads the staff of a club, filtered by service ids and a time slot, and keeps the last loaded
 * list in memory. Only a change of club empties the cache; setServices and setSlot only change
 * what the next request sends. getStaffDetails never calls the server and only searches that
 * cache, so getStaffList must have loaded the id first or the lookup fails with MobiException.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.SalonStaff
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson
import com.elsanor.mobifitnessdemo.api.network.json.average
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads

import java.util.Locale

import org.joda.time.DateTime

import rx.Observable

class SalonStaffDataSourceImpl(
    private val serverApi: ServerApi
) : SalonStaffDataSource {

    private var clubId: String? = null
    private var serviceIds: List<String>? = null
    private var dataCache: List<SalonStaff> = emptyList()
    private var time: org.joda.time.DateTime? = null

    override fun setClub(clubId: String?) {
        if (this.clubId != clubId) {
            dataCache = emptyList()
        }
        this.clubId = clubId
    }

    /**
     * Unlike setClub, this leaves the cache untouched.
     */
    override fun setServices(serviceIds: List<String>?) {
        this.serviceIds = serviceIds
    }

    override fun setSlot(time: org.joda.time.DateTime?) {
        this.time = time
    }

    /**
     * With equal sortOrder, titles are compared in upper case, so "beta" and "Alpha" (both 1) end
     * up as Alpha and then beta.
     */
    override fun getStaffList(): Observable<List<SalonStaff>> =
        serverApi.getSalonStaffs(clubId, serviceIds, time).map { r ->
            // by sort order, then by title; an unchanged answer keeps the list loaded before
            if (!r.isResourceModified) dataCache else r.result?.map { mapSalonStaff(it) }
                ?.sortedWith(compareBy({ it.sortOrder }, { it.title.uppercase(Locale.getDefault()) }))
                ?: emptyList()
        }.doOnNext {
            // This list is reused whenever the server answers unmodified, and it is the only
            // source for getStaffDetails.
            dataCache = it
        }.handleThreads()

    /**
     * Missing JSON fields become empty strings, empty lists or 0. The rating uses json.rating
     * first, then the average of json.ratings, then 0.
     */
    private fun mapSalonStaff(json: SalonStaffJson): SalonStaff = SalonStaff(
        json.id ?: "",
        json.title ?: "",
        json.description ?: "",
        json.clubs ?: emptyList(),
        json.sortOrder ?: 0,
        json.facePhoto ?: "",
        json.photo ?: "",
        json.position ?: "",
        json.rating ?: json.ratings?.average() ?: 0,
        json.commentsCount ?: 0
    )

    override fun getStaffDetails(id: String): Observable<SalonStaff> =
        Observable.fromCallable {
            // The lookup runs on subscription, so a missing id reaches the subscriber through
            // onError and is not thrown at the call site.
            dataCache.find { it.id == id } ?: throw MobiException(
                3,
                "No staff found (id $id)"
            )
        }.handleThreads()

}
