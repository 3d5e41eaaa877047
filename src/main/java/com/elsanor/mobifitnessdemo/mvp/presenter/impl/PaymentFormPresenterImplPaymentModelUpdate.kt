package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

/**
 * Класс для ссылки на обновление модели представления платежа.
 */
class PaymentFormPresenterImplPaymentModelUpdate(
    private val presenter: PaymentFormPresenterImpl
): (PaymentModel) -> Unit {

    override fun invoke(paymentModel: PaymentModel) {
        presenter.updateViewModel(paymentModel)
    }
}
