/*
 * Predicate that is true for debt items whose account deposit reports itself empty.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.DebtDetailsItem

object ProfileDebtsPresenterImplHasNoDeposit : (DebtDetailsItem) -> Boolean {
    override fun invoke(it: DebtDetailsItem): Boolean {
        return it.accountDeposit.isEmpty()
    }
}
