/*
 * Deposit replenishment screen contract: the presenter delivers loaded data, opens payment by a
 * string target, or finishes with a boolean result.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DepositReplenishmentViewModel

interface AccountDepositReplenishmentView : BlockingView {
    fun onDataLoaded(data: DepositReplenishmentViewModel)

    fun navigateToPayment(target: String)
    fun finishWithResult(result: Boolean)
}
