/*
 * Reducer copying the shopping list state with isLoading cleared, the counterpart of SetDataStart.
 * Every other field is kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

object ShoppingListPresenterImplSetDataStop : Function1<ShoppingListViewModel, ShoppingListViewModel> {
    override fun invoke(model: ShoppingListViewModel): ShoppingListViewModel
    {
        return model.copy(isLoading = false)
    }

}
