/*
 * Compares two Pairs by their NomenclatureType first element only; the second elements never
 * change the result.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.NomenclatureType

class ShoppingListPresenterImplTypeComparator<T> : Comparator<Any?> {
    /**
     * Both arguments must be Pairs, or the cast throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Pair<NomenclatureType, Any>).first, (b as Pair<NomenclatureType, Any>).first)
}
