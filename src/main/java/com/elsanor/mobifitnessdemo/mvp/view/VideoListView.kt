/*
 * Single callback, named onVideosLoaded rather than onDataLoaded, delivering the video previews as
 * one view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VideoPreviewListViewModel

/**
 * Video list.
 */
interface VideoListView : MvpView {
    fun onVideosLoaded(data: VideoPreviewListViewModel)
}
