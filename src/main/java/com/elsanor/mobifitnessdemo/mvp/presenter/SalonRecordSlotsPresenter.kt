package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import org.joda.time.DateTime

/**
 * Date and time slot of a salon record.
 */
interface SalonRecordSlotsPresenter : Presenter<SalonRecordSlotsView> {
    fun getDates()
    fun setDate(dateTime: DateTime)
    fun setSlot(slotTime: DateTime)
    fun confirmSlot()
}
