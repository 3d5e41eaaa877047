/*
 * Forwards a Boolean readiness flag to PaymentFormPresenter.onGooglePayReady; a receiver of any
 * other type throws ClassCastException.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter

class PaymentFormFragmentGooglePayReadyRef(private val receiver: Any) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        (receiver as PaymentFormPresenter).onGooglePayReady(ready)
    }
}
