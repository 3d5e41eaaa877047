package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter

/**
 * Weight chart screen; the chart is drawn from the stored body info, so the presenter adds nothing to the base one.
 */
class WeightChartPresenterImpl(
        accountLogic: AccountLogic
) : BaseAppPresenter<WeightChartView>(accountLogic), WeightChartPresenter
