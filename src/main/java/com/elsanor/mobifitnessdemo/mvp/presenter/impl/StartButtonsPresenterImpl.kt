package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartButtonsView
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter

/**
 * Start buttons component; the buttons come from the franchise preferences, so the presenter adds nothing to the base one.
 */
class StartButtonsPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<StartButtonsView>(accountLogic), StartButtonsPresenter
