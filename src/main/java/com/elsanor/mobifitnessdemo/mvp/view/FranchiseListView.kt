/*
 * Callbacks for the franchise step: the loaded franchise list as one view model, then a signal
 * that the selected franchise was applied.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel

/**
 * Franchise list of the franchise selection.
 */
interface FranchiseListView : BlockingView {
    fun onDataLoaded(data: FranchiseListViewModel)
    fun onItemSelectSuccessful()
}
