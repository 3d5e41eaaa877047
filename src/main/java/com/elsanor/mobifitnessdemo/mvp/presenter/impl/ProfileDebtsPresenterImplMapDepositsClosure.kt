package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem

object ProfileDebtsPresenterImplMapDepositsClosure : (DebtDetailsItem) -> Boolean {
    override fun invoke(it: DebtDetailsItem): Boolean {
        return it.accountDeposit.isEmpty()
    }
}
