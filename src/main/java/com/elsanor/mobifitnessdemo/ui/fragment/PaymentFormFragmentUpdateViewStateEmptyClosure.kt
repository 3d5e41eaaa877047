package com.elsanor.mobifitnessdemo.ui.fragment

class PaymentFormFragmentUpdateViewStateEmptyClosure(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentFormFragment).closeWithCancel()
    }
}
