package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel

object PaymentFormSelectingVariantPresenterImplSetDataClosure5x1 : (PaymentFormSelectingVariantViewModel)->PaymentFormSelectingVariantViewModel{

    override fun invoke(model: PaymentFormSelectingVariantViewModel): PaymentFormSelectingVariantViewModel {
        return model.copy(showInternalError = false)
    }
}
