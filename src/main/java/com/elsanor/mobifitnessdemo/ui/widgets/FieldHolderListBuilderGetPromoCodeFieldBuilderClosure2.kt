package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetPromoCodeFieldBuilderClosure2 : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPromoCodeEnabled
        holder.required = scheme.isPromoCodeRequired
    }
}
