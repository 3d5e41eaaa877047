/*
 * Sets a field holder's used and required flags from the scheme's email enabled and email required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object EmailFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
	override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
		with(holder) {
			used = scheme.isEmailEnabled
			required = scheme.isEmailRequired
		}
	}
}
