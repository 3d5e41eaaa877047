/*
 * Contract for the presenter bound to AccountDepositReplenishmentView: it takes string data, a
 * numeric amount and a payment choice.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountDepositReplenishmentView

interface AccountDepositReplenishmentPresenter : BlockingPresenter<AccountDepositReplenishmentView> {
    fun selectPayment()
    fun setData(data: String)
    fun setAmount(amount: Number)
}
