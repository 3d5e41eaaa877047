/*
 * Sets a field holder's used and required flags directly from the scheme's passport number enabled
 * and passport number required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object PassportNumberFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPassportNumberEnabled
        holder.required = scheme.isPassportNumberRequired
    }
}
