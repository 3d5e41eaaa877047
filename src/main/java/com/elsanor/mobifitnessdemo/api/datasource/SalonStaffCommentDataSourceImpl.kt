/*
 * Loads the comments for one staff member at one club from the server and keeps the last loaded
 * list in memory. setClub and setStaff choose what is requested, and changing either one to a new
 * value empties the cache. getCommentList returns the cached list when the server reports the
 * resource unmodified; otherwise it maps the result, sorts it newest first and stores it.
 * getCommentDetails is served from that cache when the id is there, and otherwise asks the server
 * for the single comment.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper

import rx.Observable
import rx.schedulers.Schedulers

class SalonStaffCommentDataSourceImpl(
    private val serverApi: ServerApi
) : SalonStaffCommentDataSource {

    private var clubId: String? = null
    private var staffId: String = ""
    private var dataCache: List<SalonStaffComment> = emptyList()

    override fun setClub(clubId: String?) {
        // The cache is dropped only when the club really changes, so setting the same club again
        // keeps the loaded comments.
        if (this.clubId != clubId) {
            dataCache = emptyList()
        }
        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if (this.staffId != id) {
            dataCache = emptyList()
        }
        this.staffId = id
    }

    /**
     * Sorting by the negated millis puts newer comments first: dates of 1000 and 2000 give the
     * keys -1000 and -2000, so 2000 comes first. A null result gives an empty list.
     */
    override fun getCommentList(): Observable<List<SalonStaffComment>> =
        serverApi.getStaffComments(staffId, clubId, null, null, null).map { r ->
            if (!r.isResourceModified) dataCache else r.result?.map { DtoMapper.createComment(it) }
                ?.sortedBy { -it.date.millis }
                ?: emptyList()
        }.doOnNext {
            // The stored list is what the next call returns when the server answers unmodified.
            dataCache = it
        }.subscribeOn(Schedulers.io())

    override fun getCommentDetails(id: String): Observable<SalonStaffComment> =
        dataCache.find { it.id == id }?.let {
            // A cached hit needs no network request.
            Observable.just(it).subscribeOn(Schedulers.io())
        } ?: serverApi.getStaffComments(staffId, clubId, id, null, null).map { r ->
            r.result?.firstOrNull()?.let { DtoMapper.createComment(it) } ?: throw MobiException(
                3,
                "No staff comment found (id $id)"
            )
        }.subscribeOn(Schedulers.io())

}
