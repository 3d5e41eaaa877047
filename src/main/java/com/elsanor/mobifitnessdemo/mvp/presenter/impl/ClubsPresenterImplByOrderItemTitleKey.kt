/*
 * Sort key for club list items that gives their title in lower case.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Locale

internal object ClubsPresenterImplByOrderItemTitleKey : (ClubListViewModel.Item) -> Comparable<*> {
    /**
     * Lowered in the default locale, so "apple" comes before "Banana", although raw "B" sorts
     * first.
     */
    override operator fun invoke(it: ClubListViewModel.Item): Comparable<*> {
        return it.title.toLowerCase(Locale.getDefault())
    }
}
