/*
 * Payment form model step that ends a status update.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния остановки обновления статуса.
 */
object PaymentFormPresenterImplStatusUpdateStop: (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * Only the processing flag is cleared. finishStatus is left as it was.
     */
    override fun invoke(model: PaymentFormViewModel) =
        model.copy(isProcessing = false)
}
