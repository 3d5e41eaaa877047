package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AboutView

/**
 * About screen: the test panel opens unless stopTimer comes within 7 seconds of startTimer.
 */
interface AboutPresenter : Presenter<AboutView> {
    fun startTimer()
    fun stopTimer()
}
