package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

object ShoppingListPresenterImplSetDataClosure5x1 : Function1<ShoppingListViewModel, ShoppingListViewModel> {
    override fun invoke(model: ShoppingListViewModel): ShoppingListViewModel
    {
        return model.copy(isLoading = false)
    }

}
