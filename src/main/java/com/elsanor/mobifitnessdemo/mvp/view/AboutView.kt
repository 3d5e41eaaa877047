package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * About screen; the test panel opens when the presenter's 7-second timer runs out unstopped.
 */
interface AboutView : MvpView {
    fun showTestPanel()
}
