package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel

/**
 * History of salon records; a repeated record opens the booking again.
 */
interface SalonRecordHistoryView : MvpView {
    fun onDataLoaded(data: SalonRecordHistoryViewModel)
    fun onRepeatRecordPrepared()
}
