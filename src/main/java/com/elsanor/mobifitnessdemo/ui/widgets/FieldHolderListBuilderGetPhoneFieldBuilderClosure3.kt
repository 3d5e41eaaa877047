package com.elsanor.mobifitnessdemo.ui.widgets

import com.elsanor.mobifitnessdemo.api.models.Customer

object FieldHolderListBuilderGetPhoneFieldBuilderClosure3 : (Customer) -> Unit {
    override fun invoke(it: Customer) {
    }
}
