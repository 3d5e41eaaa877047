/*
 * Copies the customer's additionalPhone into the given text view on each call, replacing any text
 * it showed.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

import com.elsanor.mobifitnessdemo.api.models.Customer

class AdditionalPhoneFieldDataApplier(private val field: TextView) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        field.text = customer.additionalPhone
    }
}
