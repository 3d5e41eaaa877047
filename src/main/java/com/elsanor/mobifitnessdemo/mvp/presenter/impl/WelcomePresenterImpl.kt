package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter

/**
 * Welcome screen; its text and image come from the franchise preferences, so the presenter adds nothing to the base one.
 */
class WelcomePresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<WelcomeView>(accountLogic), WelcomePresenter
