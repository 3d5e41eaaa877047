/*
 * Sort key for cities that gives their lower-cased title.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

import java.util.Locale

internal object ClubsPresenterImplCityTitleKey : (ClubListViewModel.City) -> Comparable<*> {
    override operator fun invoke(it: ClubListViewModel.City): Comparable<*> {
        // The default locale is used, so its case rules apply, and "Apple" and "apple" give equal
        // keys.
        return it.title.toLowerCase(Locale.getDefault())
    }
}
