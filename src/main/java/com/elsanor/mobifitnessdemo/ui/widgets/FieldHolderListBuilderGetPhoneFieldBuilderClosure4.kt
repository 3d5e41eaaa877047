package com.elsanor.mobifitnessdemo.ui.widgets

object FieldHolderListBuilderGetPhoneFieldBuilderClosure4 : () -> Boolean {
    override fun invoke(): Boolean = true
}
