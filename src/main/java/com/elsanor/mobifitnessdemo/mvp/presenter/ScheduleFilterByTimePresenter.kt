/*
 * Contract for the time filter of a club's schedule; every method takes the club id as a String.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

/**
 * Time filter of the schedule of a club.
 */
interface ScheduleFilterByTimePresenter : Presenter<ScheduleFilterByTimeView> {
    /**
     * Registers an action that is called with ScheduleFilterViewModel.Time values.
     */
    fun observe(clubId: String, action: (ScheduleFilterViewModel.Time) -> Unit)
    /**
     * Turns one day, chosen by index, on or off.
     */
    fun updateTime(clubId: String, dayIndex: Int, enabled: Boolean)
    fun resetFilter(clubId: String)
    fun applyFilter(clubId: String)
    /**
     * resetFilter, applyFilter and cancelChanges each act only on the given club's filter.
     */
    fun cancelChanges(clubId: String)
}
