/*
 * Reducer copying the SKU details state with isLoading cleared, the counterpart of SetDataStart.
 * Other fields are kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

object ShoppingSkuDetailsPresenterImplSetDataStop : (SkuDetailsViewModel) -> SkuDetailsViewModel {
    override fun invoke(model: SkuDetailsViewModel): SkuDetailsViewModel {
        return model.copy(
            isLoading = false,
        )
    }
}
