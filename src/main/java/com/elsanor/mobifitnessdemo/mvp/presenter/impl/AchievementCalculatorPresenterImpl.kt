package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView

/**
 * BMI calculator screen: stores the weights and the height the user typed in the body info of the
 * account.
 */
class AchievementCalculatorPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<AchievementCalculatorView>(accountLogic), AchievementCalculatorPresenter {

    override fun setWeight(weight: Float, desiredWeight: Float) {
        accountLogic.setWeight(weight, desiredWeight)
    }

    override fun setHeight(height: Int) {
        accountLogic.setHeight(height)
    }
}
