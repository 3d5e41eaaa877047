/*
 * Sort key for club list items that gives their order value.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel

internal object ClubsPresenterImplByOrderItemOrderKey : (ClubListViewModel.Item) -> Comparable<*> {
    /**
     * The order value is returned unchanged.
     */
    override operator fun invoke(it: ClubListViewModel.Item): Comparable<*> {
        return it.order
    }
}
