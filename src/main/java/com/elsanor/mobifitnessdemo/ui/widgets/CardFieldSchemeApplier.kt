/*
 * Sets a field holder's used and required flags from the scheme's card enabled and card required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object CardFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isCardEnabled
			required = scheme.isCardRequired
		}
	}
}
