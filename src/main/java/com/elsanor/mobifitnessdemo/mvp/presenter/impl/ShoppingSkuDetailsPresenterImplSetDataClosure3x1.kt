package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

object ShoppingSkuDetailsPresenterImplSetDataClosure3x1 : (SkuDetailsViewModel) -> SkuDetailsViewModel {
    override fun invoke(model: SkuDetailsViewModel): SkuDetailsViewModel {
        return model.copy(
            isLoading = false,
        )
    }
}
