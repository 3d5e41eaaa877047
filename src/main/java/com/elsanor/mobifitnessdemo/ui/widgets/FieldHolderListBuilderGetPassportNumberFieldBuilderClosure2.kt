package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.database.CustomerScheme

object FieldHolderListBuilderGetPassportNumberFieldBuilderClosure2 : (CustomerScheme, FieldHolder) -> Unit {
    override fun invoke(scheme: CustomerScheme, holder: FieldHolder) {
        holder.used = scheme.isPassportNumberEnabled
        holder.required = scheme.isPassportNumberRequired
    }
}
