package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Free slots switch of the schedule filter; it observes the presenter, so nothing is called back.
 */
interface ScheduleFilterByFreeSlotsView : MvpView
