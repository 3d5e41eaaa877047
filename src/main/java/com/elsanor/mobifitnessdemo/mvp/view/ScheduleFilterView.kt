package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Schedule filter activity; it observes the presenter, so nothing is called back.
 */
interface ScheduleFilterView : MvpView
