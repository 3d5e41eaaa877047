/*
 * Calls closeWithCancel on the receiver, which must be a PaymentFormFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class PaymentFormFragmentEmptyClose(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PaymentFormFragment).closeWithCancel()
    }
}
