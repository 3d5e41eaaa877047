/*
 * Passes when the field holds at least two characters, spaces included.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView

class LastNameFieldChecker(val field: TextView) : () -> Boolean {
	override fun invoke() = field.text.length >= 2
}
