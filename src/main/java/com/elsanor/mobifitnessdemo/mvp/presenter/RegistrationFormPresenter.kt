/*
 * Contract for the registration form presenter, which blocks input while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.RegistrationFormView

/**
 * Registration form.
 */
interface RegistrationFormPresenter : BlockingPresenter<RegistrationFormView> {
    fun loadData()
    /**
     * The card number is passed apart from the Customer fields.
     */
    fun register(card: String, customer: Customer)
}
