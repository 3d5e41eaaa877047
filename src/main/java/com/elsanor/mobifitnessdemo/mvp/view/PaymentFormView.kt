/*
 * Main payment form contract: besides data updates and routing to variant or deposit selection, it
 * starts either a web flow with a URL and optional post data, or a Google Pay flow.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

interface PaymentFormView : MvpView {
    fun onDataChanged(data: PaymentFormViewModel)
    fun finishWithResult(result: Boolean = true)
    fun navigateToSelectingPaymentVariant(target: String)
    fun navigateToSelectingPaymentDeposit(target: String)
    fun startWebPayFlow(url: String, postData: String? = null)
    fun startGooglePayFlow(googlePay: PaymentManager.PaymentProperties.GooglePay)
}
