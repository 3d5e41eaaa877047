/*
 * Presenter contract for the video list, with one parameterless load.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VideoListView

/**
 * Video list.
 */
interface VideoListPresenter : Presenter<VideoListView> {
    /**
     * Takes no filter or id.
     */
    fun loadData()
}
