/*
 * Invokes closeWithCancel on the receiver, cast to PaymentFormFragment when called.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class PaymentFormFragmentFailureClose(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentFormFragment).closeWithCancel()
    }
}
