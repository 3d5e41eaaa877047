/*
 * Payment form model step that records whether Google Pay can be used.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormViewModel

/**
 * Класс для обновления состояния готовности Google Pay.
 */
class PaymentFormPresenterImplGooglePayAvailability(
    private val available: Boolean
): (PaymentFormViewModel) -> PaymentFormViewModel {

    /**
     * The flag given at construction is stored as is. The other fields of the model are kept.
     */
    override fun invoke(model: PaymentFormViewModel) = model.copy(
        googlePayAvailable = available
    )
}
