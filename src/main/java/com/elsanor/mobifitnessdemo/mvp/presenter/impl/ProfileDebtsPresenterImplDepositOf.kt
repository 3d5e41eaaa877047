/*
 * Maps a debt details item to its account deposit, the whole object and not only its id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit

object ProfileDebtsPresenterImplDepositOf : (DebtDetailsItem) -> AccountDeposit {
    override fun invoke(it: DebtDetailsItem): AccountDeposit {
        return it.accountDeposit
    }
}
