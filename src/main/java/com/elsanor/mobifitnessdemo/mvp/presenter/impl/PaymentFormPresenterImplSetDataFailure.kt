/*
 * Payment form model step used when setting the data fails.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния ошибки установки данных.
 */
object PaymentFormPresenterImplSetDataFailure: (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * It writes the same status as the finish-with-failure step and leaves isProcessing unchanged.
     */
    override fun invoke(model: PaymentFormViewModel): PaymentFormViewModel =
        model.copy(finishStatus = "finish_with_failure")
}
