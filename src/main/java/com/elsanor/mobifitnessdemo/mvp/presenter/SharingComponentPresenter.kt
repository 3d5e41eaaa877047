/*
 * Contract for the sharing component that lists share targets.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView

/**
 * Sharing component listing the share targets.
 */
interface SharingComponentPresenter : Presenter<SharingComponentView> {
    /**
     * Share targets are given as a list of Int types, and the current choice as an Int key.
     */
    fun loadData(selectedKey: Int, shareManagerTypes: List<Int>)
}
