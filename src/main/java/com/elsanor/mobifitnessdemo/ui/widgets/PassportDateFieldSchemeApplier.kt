/*
 * Sets a field holder's used and required flags directly from the scheme's passport date enabled
 * and passport date required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object PassportDateFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPassportDateEnabled
        holder.required = scheme.isPassportDateRequired
    }
}
