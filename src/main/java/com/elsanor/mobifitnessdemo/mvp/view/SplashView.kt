package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Splash screen run while the app prepares its launch.
 */
interface SplashView : MvpView {
    fun selectFranchise()
    fun launchNextActivityIfNeeded()
    fun showBlockingDialog()
}
