package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementPulseView

/**
 * Target pulse screen: stores the age the user typed in the body info of the account.
 */
class AchievementPulsePresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<AchievementPulseView>(accountLogic), AchievementPulsePresenter {

    override fun setAge(age: Int) {
        accountLogic.setAge(age)
    }
}
