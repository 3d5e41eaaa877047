/*
 * Writes the text view's trimmed text into the customer's carNumber; a null text gives an empty
 * string.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class CarNumberFieldCustomerUpdater(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.carNumber = field.text?.toString()?.trim() ?: ""
	}
}
