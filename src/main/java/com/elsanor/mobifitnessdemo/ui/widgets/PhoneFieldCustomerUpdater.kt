/*
 * Takes no text view, so the customer's phone is left as it was.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.api.models.Customer

object PhoneFieldCustomerUpdater : (Customer) -> Unit {
    override fun invoke(it: Customer) {
    }
}
