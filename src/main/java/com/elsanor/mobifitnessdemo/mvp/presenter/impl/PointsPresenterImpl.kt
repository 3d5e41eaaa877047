package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter

/**
 * Points screen; the screen reads balance and statuses from the preferences itself, so the presenter adds nothing to the base one.
 */
class PointsPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<PointsView>(accountLogic), PointsPresenter
