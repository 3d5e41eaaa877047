package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.WeightChartView

/**
 * Weight chart screen; it needs only the base presenter.
 */
interface WeightChartPresenter : Presenter<WeightChartView>
