package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Salon services to choose for a record.
 */
interface SalonRecordServicesView : MvpView {
    fun onDataLoaded(data: SalonRecordViewModel.Services)
    fun onConfirmed()
}
