/*
 * Single callback delivering the visit calendar as one VisitHistoryCalendarViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel

/**
 * Calendar of visits.
 */
interface VisitHistoryCalendarView : MvpView {
    fun onDataLoaded(data: VisitHistoryCalendarViewModel)
}
