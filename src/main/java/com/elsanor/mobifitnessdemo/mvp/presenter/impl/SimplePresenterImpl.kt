package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter

/**
 * Presenter for screens that need only the base presenter behaviour (points snackbars, queued view actions), such as the loyalty intro.
 */
class SimplePresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<MvpView>(accountLogic), SimplePresenter
