/*
 * Sets the series holder's used and required flags. The series is shown and demanded exactly when
 * PassportNumberFieldSchemeApplier makes the number field so.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object PassportSeriesFieldSchemeApplier : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        // The series field follows the passport number settings
        holder.used = scheme.isPassportNumberEnabled
        holder.required = scheme.isPassportNumberRequired
    }
}
