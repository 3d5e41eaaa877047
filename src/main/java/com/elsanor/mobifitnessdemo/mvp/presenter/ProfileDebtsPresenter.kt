package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView

/**
 * Debts of the profile; the debts toggled on are paid together.
 */
interface ProfileDebtsPresenter : BlockingPresenter<ProfileDebtsView> {
    fun setData(paramId: String)
    fun toggleDebt(debtId: String)
    fun selectDepositReplenishment(depositId: String)
    fun selectPaymentDebts()
}
