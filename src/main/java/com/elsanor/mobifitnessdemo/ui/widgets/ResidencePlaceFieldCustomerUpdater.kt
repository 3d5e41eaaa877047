/*
 * Copies the text view's trimmed text into the customer's residence place. Null text is stored as
 * an empty string.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class ResidencePlaceFieldCustomerUpdater(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.residencePlace = field.text?.toString()?.trim() ?: ""
	}
}
