/*
 * Payment form model step that starts a status update.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния начала обновления статуса.
 */
object PaymentFormPresenterImplStatusUpdateStart : (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * The only effect is processing set to true. No status is written.
     */
    override fun invoke(model: PaymentFormViewModel) =
        model.copy(isProcessing = true)
}
