package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer

class FieldHolderListBuilderGetPromoCodeFieldBuilderClosure3(val field: TextView) : (Customer) -> Unit {
	override fun invoke(it: Customer) {
		it.promoCode = field.text?.toString()?.trim() ?: ""
	}
}
