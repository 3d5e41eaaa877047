/*
 * Contract for the PersonalTrainingSummaryView presenter: it sets the customer and club by string
 * id, clears the instructor, sku or slot choice, and selects booking.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSummaryView

interface PersonalTrainingSummaryPresenter : Presenter<PersonalTrainingSummaryView> {
    fun setCustomer(customerId: String)
    fun setClub(clubId: String)
    fun clearInstructor()
    fun clearSku()
    fun clearSlot()
    fun selectBooking()
}
