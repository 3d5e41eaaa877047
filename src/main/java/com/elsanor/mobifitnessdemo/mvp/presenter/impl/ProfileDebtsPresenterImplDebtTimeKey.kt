package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

// Second sort key of the debts: their time, oldest first, within one deposit.
object ProfileDebtsPresenterImplDebtTimeKey : (ProfileDebtsViewModel.Debt) -> Comparable<*> {
    override fun invoke(debt: ProfileDebtsViewModel.Debt): Comparable<*> = debt.time
}
