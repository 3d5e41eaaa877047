package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Freeze dialog; told whether the freeze request succeeded.
 */
interface FreezeView : MvpView {
    fun onFreezeFinished(success: Boolean)
}
