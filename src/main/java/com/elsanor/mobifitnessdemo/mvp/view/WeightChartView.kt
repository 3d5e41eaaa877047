package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Weight chart screen; drawn from the stored body info, so nothing is called back.
 */
interface WeightChartView : MvpView
