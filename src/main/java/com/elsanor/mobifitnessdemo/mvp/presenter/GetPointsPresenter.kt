package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GetPointsView

/**
 * Screen telling how to get points.
 */
interface GetPointsPresenter : Presenter<GetPointsView> {
    fun loadData()
}
