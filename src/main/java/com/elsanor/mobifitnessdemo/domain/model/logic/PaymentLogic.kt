/*
 * Declares a payment flow built around a PaymentModel. setData and selectVariant each emit a
 * model, payment takes a model and emits one, and the status calls report hook and payment
 * results.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.PaymentHookDto
import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import rx.Observable

interface PaymentLogic {

    fun observeModel(): Observable<PaymentModel>

    fun setData(args: PaymentModel.Args): Observable<PaymentModel>

    fun selectVariant(variantId: String): Observable<PaymentModel>

    fun getHookStatus(paymentId: String): Observable<List<PaymentHookDto>>

    fun payment(paymentModel: PaymentModel): Observable<PaymentModel>

    fun getPaymentStatus(hookParams: String): Observable<String>

    /**
     * Carries a paymentStatus string that callers can read when they catch it.
     */
    class PaymentFailException(val paymentStatus: String) : Exception()

    class PaymentCheckRetryException : Exception()
}
