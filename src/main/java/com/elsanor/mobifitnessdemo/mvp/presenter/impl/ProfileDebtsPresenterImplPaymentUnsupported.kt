/*
 * Debts model step that marks client payment as unsupported.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

object ProfileDebtsPresenterImplPaymentUnsupported : (ProfileDebtsViewModel) -> ProfileDebtsViewModel {
    override fun invoke(m: ProfileDebtsViewModel): ProfileDebtsViewModel {
        // Only the support flag changes, and it is set to false. The rest is kept.
        return m.copy(clientPaymentSupportFlag = false)
    }
}
