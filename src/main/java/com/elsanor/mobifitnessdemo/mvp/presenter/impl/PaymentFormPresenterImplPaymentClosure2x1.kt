package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния начала платежа.
 */
object PaymentFormPresenterImplPaymentClosure2x1 : (PaymentFormViewModel) -> PaymentFormViewModel {

    override fun invoke(model: PaymentFormViewModel) =
        model.copy(isProcessing = true)
}
