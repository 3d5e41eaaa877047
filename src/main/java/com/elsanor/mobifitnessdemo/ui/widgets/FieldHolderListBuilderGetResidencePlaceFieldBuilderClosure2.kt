package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetResidencePlaceFieldBuilderClosure2 : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isResidencePlaceEnabled
        holder.required = scheme.isResidencePlaceRequired
    }
}
