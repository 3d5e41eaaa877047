/*
 * Debts contract: receives changed debt data, routes to payment or deposit replenishment by
 * target, and reports a successful repayment.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

interface ProfileDebtsView : BlockingView {
    fun onDataChanged(data: ProfileDebtsViewModel)
    fun navigateToPayment(target: String)
    fun navigateToDepositReplenishment(target: String)
    fun debtRepaidSuccessful()
}
