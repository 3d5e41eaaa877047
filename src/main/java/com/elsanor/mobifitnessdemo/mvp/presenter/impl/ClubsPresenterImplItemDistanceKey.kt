/*
 * Sort key for club list items that gives their distance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

internal object ClubsPresenterImplItemDistanceKey : (ClubListViewModel.Item) -> Comparable<*> {
    override operator fun invoke(it: ClubListViewModel.Item): Comparable<*> {
        // A missing distance becomes Double.MAX_VALUE, so in ascending order those items come
        // after all items with a known distance.
        return it.distance?.toDouble() ?: Double.MAX_VALUE
    }
}
