package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Welcome screen; its text and image come from the preferences, so nothing is called back.
 */
interface WelcomeView : MvpView
