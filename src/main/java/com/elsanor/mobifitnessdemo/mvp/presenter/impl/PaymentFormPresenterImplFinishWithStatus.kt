/*
 * Payment form model step that ends processing with a status chosen by the caller.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния финального платежа.
 */
class PaymentFormPresenterImplFinishWithStatus(
    private val status: String
) : (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * The status string is stored unchanged, and processing is always set to false in the same
     * copy.
     */
    override fun invoke(model: PaymentFormViewModel) = model.copy(
        isProcessing = false,
        finishStatus = status
    )
}
