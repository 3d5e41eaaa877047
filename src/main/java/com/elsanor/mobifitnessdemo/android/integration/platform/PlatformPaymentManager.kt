/*
 * The platform payment of PaymentManager. No payment service is part of this build: the platform
 * is reported as unable to pay, no payment sheet opens, and no payment result carries a payment
 * token, so nothing is ever paid through it.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.app.Activity
import android.content.Intent
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.utils.LogHelper

class PlatformPaymentManager : PaymentManager {

    override fun createPaymentsClient(activity: Activity) {
    }

    override fun preparePlatformPay(onReady: (Boolean) -> Unit, onError: () -> Unit) {
        onReady(false)
    }

    override fun performPayment(activity: Activity, requestCode: Int, paymentType: String,
                                properties: PaymentManager.PaymentProperties) {
        LogHelper.w(TAG, "Platform payment is not available: $paymentType")
    }

    override fun onPaymentFinished(resultCode: Int, data: Intent?, onPaid: (String) -> Unit) {
        // Unpaid: there is no payment token to hand on.
    }

    companion object {
        private const val TAG = "PlatformPayment"
    }
}
