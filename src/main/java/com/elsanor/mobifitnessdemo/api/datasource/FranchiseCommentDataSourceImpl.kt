/*
 * Fetches staff comments from the server for the selected staff member and club, and keeps the
 * last delivered list in memory. Call setClub and setStaff before the getters, because changing
 * either value empties the cache. getCommentList falls back to that cache when the server reports
 * the resource unmodified, and getCommentDetails reads from it first.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.entity.SalonStaffComment
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import rx.Observable
import rx.schedulers.Schedulers

class FranchiseCommentDataSourceImpl(private val serverApi: ServerApi) : FranchiseCommentDataSource {

    private var dataCache: List<SalonStaffComment> = emptyList()

    private var clubId: String? = null
    private var staffId: String = ""

    override fun setClub(clubId: String?) {
        if(clubId != this.clubId){
            dataCache = emptyList()
        }
        this.clubId = clubId
    }

    override fun setStaff(id: String) {
        if(id != staffId){
            dataCache = emptyList()
        }
        this.staffId = id
    }

    override fun getCommentList(): Observable<List<SalonStaffComment>> {
        // The final elvis belongs only to the modified branch: a modified response with a null
        // result gives an empty list, and an unmodified one returns dataCache as it is.
        return serverApi.getFranchiseComments(staffId, clubId, null, null, null)
            .map { response ->
                if (!response.isResourceModified) dataCache else response.result
                    ?.map { DtoMapper.createComment(it) }
                    ?.sortedBy { -it.date.millis } ?: emptyList()
            }
            .doOnNext {
                dataCache = it
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getCommentDetails(id: String): Observable<SalonStaffComment> {
        // Served from the cached list when possible, otherwise requested by id
        return dataCache.find { it.id == id }?.let {
            Observable.just(it).subscribeOn(Schedulers.io())
        } ?: serverApi.getFranchiseComments(staffId, clubId, id, null, null)
            .map { response ->
                response.result?.firstOrNull()?.let {
                    // A null or empty result ends the stream with MobiException code 3 instead of
                    // emitting.
                    DtoMapper.createComment(it)
                } ?: throw MobiException(3, "No staff comment found (id $id)")
            }
            .subscribeOn(Schedulers.io())
    }
}
