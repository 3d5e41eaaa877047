/*
 * Callbacks for one schedule day: its item list as one view model, or the empty day together with
 * the first allowed day, both as DateTime.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import org.joda.time.DateTime

/**
 * One day of the group schedule.
 */
interface GroupScheduleView : MvpView {
    fun onDataLoaded(data: ScheduleItemListViewModel)
    fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime)
}
