package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import org.joda.time.DateTime

/**
 * Dates and time slots in the personal training booking.
 */
interface PersonalTrainingSlotsPresenter : Presenter<PersonalTrainingSlotsView> {
    fun getDates()
    fun getSlots(dateTime: DateTime)
    fun selectSlot(slotTime: DateTime)
    fun commitSlot()
}
