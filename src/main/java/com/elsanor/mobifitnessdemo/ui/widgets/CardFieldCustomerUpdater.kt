/*
 * Copies the text view's trimmed text into the customer's card. Null text is stored as an empty
 * string.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class CardFieldCustomerUpdater(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.card = field.text?.toString()?.trim() ?: ""
	}
}
