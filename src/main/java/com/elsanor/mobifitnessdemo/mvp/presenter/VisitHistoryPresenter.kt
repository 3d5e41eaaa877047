/*
 * Contract for the VisitHistoryView presenter: it takes input data, loads with a refresh flag, and
 * reports its loading state as an Int.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView

interface VisitHistoryPresenter : BlockingPresenter<VisitHistoryView> {
    fun loadData(refresh: Boolean)

    fun setData(data: String)

    fun getLoadingState(): Int
}
