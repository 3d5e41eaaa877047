/*
 * Payment form model step for a cancelled payment.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния отмененного платежа.
 */
object PaymentFormPresenterImplCanceledPaymentStop : (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * Only isProcessing is cleared. finishStatus and every other field keep their values.
     */
    override fun invoke(model: PaymentFormViewModel) =
        model.copy(isProcessing = false)
}
