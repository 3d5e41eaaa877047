package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

/**
 * Target pulse screen: stores the age typed.
 */
interface AchievementPulsePresenter : Presenter<AchievementPulseView> {
    fun setAge(age: Int)
}
