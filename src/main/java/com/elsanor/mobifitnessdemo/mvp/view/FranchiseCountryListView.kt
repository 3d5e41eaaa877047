/*
 * Callbacks for the country step: the loaded country list as one view model, then a signal that
 * the selected country was applied.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.CountryListViewModel

/**
 * Country list of the franchise selection.
 */
interface FranchiseCountryListView : BlockingView {
    fun onDataLoaded(data: CountryListViewModel)
    fun onItemSelectSuccessful()
}
