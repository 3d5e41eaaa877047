package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Start screen built from components with presenters of their own; nothing is called back.
 */
interface StartView : MvpView
