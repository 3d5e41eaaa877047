/*
 * Sets a field holder's used and required flags from the scheme's gender enabled and gender
 * required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object GenderFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isGenderEnabled
			required = scheme.isGenderRequired
		}
	}
}
