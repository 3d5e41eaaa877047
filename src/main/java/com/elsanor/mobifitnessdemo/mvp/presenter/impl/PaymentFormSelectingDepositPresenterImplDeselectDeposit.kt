package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel

// Keeps the model as it is, but with the deposit no longer selected
object PaymentFormSelectingDepositPresenterImplDeselectDeposit: (PaymentFormSelectingDepositViewModel) -> PaymentFormSelectingDepositViewModel {
    override fun invoke(model: PaymentFormSelectingDepositViewModel): PaymentFormSelectingDepositViewModel {
        return model.copy(depositSelected = false)
    }
}
