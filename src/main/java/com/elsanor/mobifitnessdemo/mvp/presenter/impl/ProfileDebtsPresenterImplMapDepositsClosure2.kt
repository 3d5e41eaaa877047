package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem

object ProfileDebtsPresenterImplMapDepositsClosure2 : (DebtDetailsItem) -> String {
    override fun invoke(it: DebtDetailsItem): String {
        return it.accountDeposit.id
    }
}
