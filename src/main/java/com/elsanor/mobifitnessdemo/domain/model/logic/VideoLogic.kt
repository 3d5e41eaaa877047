/*
 * Contract returning the video list, or one video by numeric id, as Observables.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Video
import rx.Observable

/**
 * The club's videos.
 */
interface VideoLogic {
    fun getVideos(): Observable<List<Video>>

    fun getVideo(id: Long): Observable<Video>
}
