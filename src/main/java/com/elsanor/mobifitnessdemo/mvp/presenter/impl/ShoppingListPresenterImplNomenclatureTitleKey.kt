/*
 * Sort key returning the Nomenclature title as stored, with no case folding or trimming.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature

object ShoppingListPresenterImplNomenclatureTitleKey : Function1<Nomenclature, Comparable<*>?> {
    override fun invoke(it: Nomenclature): Comparable<*>? {
        return it.title
    }
}
