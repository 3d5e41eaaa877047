package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme

/**
 * State of the registration form: the customer as known so far, the franchise's customer scheme
 * that says which fields the form shows, and whether the franchise has a welcome screen.
 */
data class RegistrationFormViewModel(
        val customer: Customer = Customer(),
        val scheme: CustomerScheme = CustomerScheme(),
        val hasWelcomeScreenInfo: Boolean = false
)
