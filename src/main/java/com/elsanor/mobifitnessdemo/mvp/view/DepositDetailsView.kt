/*
 * Deposit details contract: beyond loaded data and routing to replenishment, the view also
 * supplies yesterday and today title strings and a footer refresh hook.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.model.DepositDetailsViewModel

interface DepositDetailsView : BlockingView {
    fun onDataLoaded(data: DepositDetailsViewModel)
    fun navigateToDepositReplenishment(target: String)
    fun getYesterdayTitle(): String
    fun getTodayTitle(): String
    fun updateFooterState()
}
