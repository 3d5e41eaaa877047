package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView

/**
 * BMI calculator: stores the weights and the height typed.
 */
interface AchievementCalculatorPresenter : Presenter<AchievementCalculatorView> {
    fun setWeight(weight: Float, desiredWeight: Float)
    fun setHeight(height: Int)
}
