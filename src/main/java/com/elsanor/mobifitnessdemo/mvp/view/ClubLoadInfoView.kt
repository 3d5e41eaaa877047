package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Club load indicator; receives the spelling source and the current load text.
 */
interface ClubLoadInfoView : MvpView {
    fun onDataLoaded(localSource: Int, value: String)
}
