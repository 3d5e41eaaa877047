package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния начала установки данных.
 */
object PaymentFormPresenterImplSetDataStart : (PaymentFormViewModel) -> PaymentFormViewModel {

    override fun invoke(model: PaymentFormViewModel) =
        model.copy(isProcessing = true)
}
