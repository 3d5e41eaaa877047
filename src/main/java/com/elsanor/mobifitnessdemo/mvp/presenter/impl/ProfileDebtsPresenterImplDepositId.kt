/*
 * Maps a debt details item to the id of its account deposit.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem

object ProfileDebtsPresenterImplDepositId : (DebtDetailsItem) -> String {
    override fun invoke(it: DebtDetailsItem): String {
        return it.accountDeposit.id
    }
}
