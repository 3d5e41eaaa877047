package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * BMI calculator screen; the presenter only stores what the user types, so nothing is called back.
 */
interface AchievementCalculatorView : MvpView
