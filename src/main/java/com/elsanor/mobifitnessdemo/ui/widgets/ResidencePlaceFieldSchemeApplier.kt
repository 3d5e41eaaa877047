/*
 * Sets a field holder's used and required flags directly from the scheme's residence place enabled
 * and residence place required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object ResidencePlaceFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isResidencePlaceEnabled
        holder.required = scheme.isResidencePlaceRequired
    }
}
