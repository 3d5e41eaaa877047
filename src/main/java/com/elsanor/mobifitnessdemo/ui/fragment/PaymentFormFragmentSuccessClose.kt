/*
 * When invoked, casts the receiver to PaymentFormFragment and calls closeWithSuccess.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class PaymentFormFragmentSuccessClose(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentFormFragment).closeWithSuccess()
    }
}
