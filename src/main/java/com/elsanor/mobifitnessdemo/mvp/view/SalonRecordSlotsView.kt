package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Dates and time slots of a salon record.
 */
interface SalonRecordSlotsView : MvpView {
    fun onDataLoaded(data: SalonRecordViewModel.Slots)
    fun onSlotSelected()
}
