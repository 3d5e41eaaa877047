package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

// First sort key of the debts: the deposit they belong to, so each deposit's debts stay together.
object ProfileDebtsPresenterImplDebtDepositKey : (ProfileDebtsViewModel.Debt) -> Comparable<*> {
    override fun invoke(debt: ProfileDebtsViewModel.Debt): Comparable<*> = debt.depositId
}
