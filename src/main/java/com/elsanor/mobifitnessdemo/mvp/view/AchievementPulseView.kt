package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Target pulse screen; the presenter only stores the age typed, so nothing is called back.
 */
interface AchievementPulseView : MvpView
