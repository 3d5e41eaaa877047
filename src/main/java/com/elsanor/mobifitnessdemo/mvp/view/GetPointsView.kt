package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen telling how to get points; receives the credits of the points rule.
 */
interface GetPointsView : MvpView {
    fun onDataLoaded(points: Int)
}
