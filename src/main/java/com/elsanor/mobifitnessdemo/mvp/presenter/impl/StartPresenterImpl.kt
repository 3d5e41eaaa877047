package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView

/**
 * Presenter of the start screen. The start screen is assembled from design components that have
 * presenters of their own, so this one adds nothing to the base presenter; it takes NewsLogic
 * because PresenterModule hands it over, but no call of the screen needs it.
 */
class StartPresenterImpl(
        accountLogic: AccountLogic,
        @Suppress("UNUSED_PARAMETER") newsLogic: NewsLogic
) : BaseAppPresenter<StartView>(accountLogic), StartPresenter
