package com.elsanor.mobifitnessdemo.android.integration

import android.app.Activity
import android.content.Intent

/**
 * Pays through the platform's payment sheet (Google Pay). createPaymentsClient binds it to the
 * activity; preparePlatformPay tells whether the platform can pay; performPayment opens the sheet
 * with requestCode; the activity's result goes back through onPaymentFinished, which hands the
 * payment token of a completed payment to onPaid.
 */
interface PaymentManager {
    fun createPaymentsClient(activity: Activity)

    fun preparePlatformPay(onReady: (Boolean) -> Unit, onError: () -> Unit)

    fun performPayment(activity: Activity, requestCode: Int, paymentType: String, properties: PaymentProperties)

    fun onPaymentFinished(resultCode: Int, data: Intent?, onPaid: (String) -> Unit)

    /**
     * A screen component that takes the result of a payment the activity received.
     */
    interface PaymentProcessor {
        fun onPaymentFinished(resultCode: Int, data: Intent?)
    }

    sealed class PaymentProperties {
        data class GooglePay(
                val gatewayMerchantName: String,
                val amountCents: Long,
                val currencyCode: String,
                val countryCode: String,
                val gateway: String,
                val gatewayMerchantId: String
        ) : PaymentProperties()
    }
}
