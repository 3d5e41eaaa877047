package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel

/**
 * Класс для ссылки на обновление модели представления платежа.
 */
class PaymentFormPresenterImplSelectedPaymentModelUpdate(
    private val presenter: PaymentFormPresenterImpl
) : (PaymentModel) -> Boolean {

    override fun invoke(paymentModel: PaymentModel) =
        presenter.updateViewModel(paymentModel)
}
