/*
 * Copies the text view's trimmed text into the customer's first name. Null text becomes an empty
 * string.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FirstNameFieldCustomerUpdater(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.firstName = field.text?.toString()?.trim() ?: ""
	}
}
