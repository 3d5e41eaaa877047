/*
 * Callbacks for the city step: the loaded city list as one view model, then a signal that the
 * selected city was applied.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CityListViewModel

/**
 * City list of the franchise selection.
 */
interface FranchiseCityListView : BlockingView {
    fun onDataLoaded(data: CityListViewModel)
    fun onItemSelectSuccessful()
}
