/*
 * Sort key negating Sku priority: priorities 3 and 7 give -3 and -7, so 7 sorts first.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Sku

object ShoppingListPresenterImplSkuPriorityKey : Function1<Sku, Comparable<*>?> {
    override fun invoke(it: Sku): Comparable<*>? {
        return -it.priority
    }
}
