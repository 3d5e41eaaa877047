package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Time filter of the schedule.
 */
interface ScheduleFilterByTimeView : MvpView {
    fun onFilterUpdated()
}
