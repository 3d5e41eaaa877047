/*
 * Callbacks for one salon service: its SalonRecordViewModel.Service data, then a signal when the
 * service is selected.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Details of a salon service.
 */
interface SalonRecordServiceDetailsView : MvpView {
    fun onDataLoaded(data: SalonRecordViewModel.Service)
    fun onSelected()
}
