/*
 * Sets a field holder's used and required flags from the scheme's first name enabled and required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FirstNameFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isFirstNameEnabled
			required = scheme.isFirstNameRequired
		}
	}
}
