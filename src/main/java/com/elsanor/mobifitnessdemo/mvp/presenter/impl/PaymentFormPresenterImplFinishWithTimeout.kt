/*
 * Payment form model step that sets the timeout finish status.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния тайм-аута платежа.
 */
object PaymentFormPresenterImplFinishWithTimeout : (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * Only finishStatus changes. isProcessing keeps its previous value.
     */
    override fun invoke(model: PaymentFormViewModel) = model.copy(
        finishStatus = "finish_with_timeout"
    )
}
