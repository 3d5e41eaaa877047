/*
 * Contract for the country list step of the franchise selection; it blocks input with the loading
 * dialog while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCountryListView

/**
 * Country list of the franchise selection.
 */
interface FranchiseCountryListPresenter : BlockingPresenter<FranchiseCountryListView> {
    fun loadData()
    fun setFilter(value: String)
    /**
     * Countries are picked by a String id.
     */
    fun selectItem(id: String)
}
