package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.model.dto.ResultDto

/**
 * Класс для ссылки на обработчик результата выбора типа платежа.
 */
class PaymentFormPresenterImplPaymentTypeResultHandler(
    private val presenter: PaymentFormPresenterImpl
) : (ResultDto<out Any>) -> Unit {

    override fun invoke(result: ResultDto<out Any>) =
        presenter.handlePaymentTypeSelectingResult(result)
}
