/*
 * Payment result callback that passes the result on to the debts presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto

class ProfileDebtsPresenterImplPaymentResultHandler(
    private val receiver: Any
) : (ResultDto<*>) -> Unit {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here, when invoked.
     */
    override fun invoke(paymentResultDto: ResultDto<*>) {
        (receiver as ProfileDebtsPresenterImpl).handlePaymentResult(paymentResultDto)
    }
}
