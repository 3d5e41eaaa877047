package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class FieldHolderListBuilderGetLastNameFieldBuilderClosure4(val field: TextView) : () -> Boolean {
	override fun invoke() = field.text.length >= 2
}
