/*
 * Invoking it casts the receiver to PaymentFormFragment, then calls its closeWithSuccess.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class PaymentFormFragmentTimeoutClose(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentFormFragment).closeWithSuccess()
    }
}
