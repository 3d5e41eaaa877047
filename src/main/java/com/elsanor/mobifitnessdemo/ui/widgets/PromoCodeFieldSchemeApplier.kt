/*
 * Sets a field holder's used and required flags from the scheme's promo code enabled and required
 * settings.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object PromoCodeFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPromoCodeEnabled
        holder.required = scheme.isPromoCodeRequired
    }
}
