package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature

object ShoppingListPresenterImplMapNomenclaturesClosure3x2 : Function1<Nomenclature, Comparable<*>?> {
    override fun invoke(it: Nomenclature): Comparable<*>? {
        return it.title
    }
}
