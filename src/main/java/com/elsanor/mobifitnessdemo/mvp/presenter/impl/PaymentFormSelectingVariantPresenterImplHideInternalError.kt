/*
 * Variant selection model step that hides the internal error.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel

object PaymentFormSelectingVariantPresenterImplHideInternalError : (PaymentFormSelectingVariantViewModel)->PaymentFormSelectingVariantViewModel{

    override fun invoke(model: PaymentFormSelectingVariantViewModel): PaymentFormSelectingVariantViewModel {
        // showInternalError becomes false, and all other fields of the model are kept.
        return model.copy(showInternalError = false)
    }
}
