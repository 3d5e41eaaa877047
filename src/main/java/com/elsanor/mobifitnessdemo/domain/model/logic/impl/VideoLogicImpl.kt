/*
 * Serves the club's videos from a local database that is refreshed from the server. getVideos
 * fetches the list for the club in ClubPrefs, rewrites the cache only when the server marks the
 * resource as modified, and then always answers from the database. If the request fails, the
 * cached list is returned instead, or the error if the cache is empty. The cache filter and the
 * links written by saveToDb both use the same club id.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.database.VideoClubChain
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import rx.Observable

class VideoLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs
) : VideoLogic {
    private val db = DatabaseHelper.getInstance()

    override fun getVideos(): Observable<List<Video>> =
            serverApi
                    .getVideos(clubPrefs.id)
                    .map {
                        // An unmodified response leaves the cache as it is, and the cached rows
                        // are returned below.
                        if (it.isResourceModified) {
                            it.result?.let {
                                saveToDb(it)
                            }
                        }
                        // Answers from the database even after a save, so the result is sorted and
                        // filtered by club.
                        getVideosFromDb()
                    }
                    // falls back to cached videos when the request fails
                    .onErrorResumeNext { throwable: Throwable ->
                        getVideosFromDb().let { if (it.isEmpty()) Observable.error(throwable) else Observable.just(it) }
                    }
                    .handleThreads()

    /**
     * A missing row becomes an ApiException with UNKNOWN_ERROR rather than a null emission.
     */
    override fun getVideo(id: Long): Observable<Video> = Observable.fromCallable { db.videoDao.queryForId(id) ?: throw ApiException(ApiErrorType.UNKNOWN_ERROR) }.handleThreads()

    private fun saveToDb(result: List<VideoJson>) {
        DatabaseUtils.callInTransaction {
            // Clearing both tables means the cache holds only the latest list, linked only to the
            // current club.
            db.clear(Video::class.java)
            db.clear(VideoClubChain::class.java)
            val dbDao = db.videoDao
            // Each saved video is linked to just the current club id.
            val savedClubIds = listOf(clubPrefs.id)
            result
                    .filter { it.id != null }
                    .map { DtoMapper.createVideo(it) }
                    .forEach {
                        dbDao.create(it)
                        saveVideosClubsToDb(it.id, savedClubIds)
                    }
        }
    }

    private fun saveVideosClubsToDb(videoId: Long, ids: List<Long>) {
        val dbDao = DatabaseHelper.getInstance().videoClubDao
        ids.forEach { dbDao.create(VideoClubChain(videoId, it)) }
    }

    private fun getVideosFromDb(): List<Video> {
        val dbDao = DatabaseHelper.getInstance().videoDao
        val queryBuilder = dbDao.queryBuilder()
        // Sorts descending, newest publishDate first.
        queryBuilder.orderBy("publishDate", false)

        val clubId = clubPrefs.id
        // A club id of zero or below skips the filter and returns every cached video; for club 7,
        // only videos whose ids appear in the link rows with clubId 7 are kept.
        if (clubId > 0) {
            val videoClubDao = DatabaseHelper.getInstance().videoClubDao
            val videoClubChainQueryBuilder = videoClubDao.queryBuilder()
            videoClubChainQueryBuilder.selectColumns("videoId").where().eq("clubId", clubId)
            queryBuilder.where().`in`("id", videoClubChainQueryBuilder)
        }
        return queryBuilder.query()
    }
}
