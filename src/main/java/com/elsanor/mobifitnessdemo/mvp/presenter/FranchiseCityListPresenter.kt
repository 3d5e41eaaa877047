/*
 * Contract for the city list step of the franchise selection; it blocks input with the loading
 * dialog while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseCityListView

/**
 * City list of the franchise selection.
 */
interface FranchiseCityListPresenter : BlockingPresenter<FranchiseCityListView> {
    fun loadData()
    fun setFilter(value: String)
    /**
     * Cities are picked by a String id.
     */
    fun selectItem(id: String)
}
