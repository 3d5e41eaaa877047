/*
 * Stateless function object that sets a field holder's used and required flags from the scheme's
 * additional phone enabled and required settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object AdditionalPhoneFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isAdditionalPhoneEnabled
        holder.required = scheme.isAdditionalPhoneRequired
    }
}
