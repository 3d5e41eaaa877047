/*
 * Reads the gender from the text view's tag, not from its text. A tag that is not a
 * Customer.Gender yields NONE.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class GenderFieldCustomerUpdater(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.gender = (field.tag as? Customer.Gender) ?: Customer.Gender.NONE
	}
}
