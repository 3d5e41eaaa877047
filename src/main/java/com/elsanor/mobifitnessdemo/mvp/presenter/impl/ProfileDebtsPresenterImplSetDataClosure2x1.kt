package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel

object ProfileDebtsPresenterImplSetDataClosure2x1 : (ProfileDebtsViewModel) -> ProfileDebtsViewModel {
    override fun invoke(m: ProfileDebtsViewModel): ProfileDebtsViewModel {
        return m.copy(clientPaymentSupportFlag = true)
    }
}
