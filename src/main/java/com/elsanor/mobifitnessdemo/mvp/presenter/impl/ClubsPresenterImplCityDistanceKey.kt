/*
 * Sort key for cities that gives their distance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

internal object ClubsPresenterImplCityDistanceKey : (ClubListViewModel.City) -> Comparable<*> {
    override operator fun invoke(it: ClubListViewModel.City): Comparable<*> {
        // A null distance becomes Double.MAX_VALUE, so 0.8, null, 2.5 sort as 0.8, 2.5, then null.
        return it.distance?.toDouble() ?: Double.MAX_VALUE
    }
}
