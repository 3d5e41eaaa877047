package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SharingViewModel

/**
 * Sharing component listing the share targets.
 */
interface SharingComponentView : MvpView {
    fun onDataChanged(data: SharingViewModel)
}
