package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel

/**
 * Salon staff list; in select mode a pick goes back to the record.
 */
interface SalonRecordStuffsView : MvpView {
    val isActionSelect: Boolean
    val clubId: String?
    fun onDataLoaded(data: SalonRecordViewModel.Stuffs)
    fun onSelected()
}
