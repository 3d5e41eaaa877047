package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.Video
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Video details screen with sharing.
 */
interface ShareVideoView : MvpView {
    fun onDataLoaded(video: Video)
}
