/*
 * Sets a field holder's used and required flags from the scheme's last name enabled and required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object LastNameFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isLastNameEnabled
			required = scheme.isLastNameRequired
		}
	}
}
