/*
 * Sets a field holder's used and required flags from the scheme's middle name enabled and required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object MiddleNameFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isMiddleNameEnabled
			required = scheme.isMiddleNameRequired
		}
	}
}
