/*
 * Shows the gender as text from the builder's getGenderText, and stores the gender itself in the
 * tag. GenderFieldCustomerUpdater reads it back from that tag.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class GenderFieldDataApplier(val field: TextView,
                                                         val builder: FieldHolderListBuilder
) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		field.text = builder.getGenderText(it.gender)
		field.tag = it.gender
	}
}
