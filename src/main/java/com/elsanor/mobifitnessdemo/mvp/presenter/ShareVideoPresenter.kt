/*
 * Contract for the presenter of a video's details with sharing.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareVideoView

/**
 * Video details with sharing.
 */
interface ShareVideoPresenter : Presenter<ShareVideoView> {
    /**
     * The video is identified by a Long id.
     */
    fun loadData(id: Long)
}
