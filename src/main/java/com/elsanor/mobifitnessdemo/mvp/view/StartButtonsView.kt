package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Start buttons component; its buttons come from the preferences, so nothing is called back.
 */
interface StartButtonsView : MvpView
