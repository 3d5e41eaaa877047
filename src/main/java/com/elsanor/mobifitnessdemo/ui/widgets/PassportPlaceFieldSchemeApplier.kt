/*
 * Sets a field holder's used and required flags directly from the scheme's passport place enabled
 * and passport place required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object PassportPlaceFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPassportPlaceEnabled
        holder.required = scheme.isPassportPlaceRequired
    }
}
