/*
 * Shows the customer's residence place in the text view, overwriting whatever text it had before.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class ResidencePlaceFieldDataApplier(private val field: TextView) : (Customer) -> Unit {
    override fun invoke(it: Customer) {
        field.text = it.residencePlace
    }
}
