package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView

/**
 * Splash screen: prepares the launch and tells which screen comes next.
 */
interface SplashPresenter : Presenter<SplashView> {
    fun loadData()
    fun needToSelectClub(): Boolean
    fun needToShowRating(): Boolean
    fun handleAppLaunch()
}
