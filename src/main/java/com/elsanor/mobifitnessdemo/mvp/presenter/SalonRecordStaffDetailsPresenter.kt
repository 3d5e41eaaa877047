package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffDetailsView

/**
 * Details of a salon staff member; select picks them for the record.
 */
interface SalonRecordStaffDetailsPresenter : Presenter<SalonRecordStuffDetailsView> {
    fun getData()
    fun select()
    fun prepareForRecord()
}
