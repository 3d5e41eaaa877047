/*
 * Contract for the franchise list step of the franchise selection; it blocks input with the
 * loading dialog while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView

/**
 * Franchise list of the franchise selection.
 */
interface FranchiseListPresenter : BlockingPresenter<FranchiseListView> {
    fun loadData()
    fun setFilter(value: String)
    /**
     * Franchises are picked by a String id.
     */
    fun selectItem(id: String)
}
