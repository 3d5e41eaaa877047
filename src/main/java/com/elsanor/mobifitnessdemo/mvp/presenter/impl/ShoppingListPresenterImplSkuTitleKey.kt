/*
 * Sort key returning the Sku title as stored, with no case folding or trimming.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku

object ShoppingListPresenterImplSkuTitleKey : Function1<Sku, Comparable<*>?> {
    override fun invoke(it: Sku): Comparable<*>? {
        return it.title
    }
}
