package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView

/**
 * Salon staff list: select marks a staff member (null for none), confirm stores the choice.
 */
interface SalonRecordStaffsPresenter : Presenter<SalonRecordStuffsView> {
    fun getData()
    fun updateFilter(query: String)
    fun select(id: String?)
    fun confirm()
}
