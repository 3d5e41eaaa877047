/*
 * Contract for the presenter of the points history.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHistoryView

/**
 * History of the points.
 */
interface PointsHistoryPresenter : Presenter<PointsHistoryView> {
    /**
     * Takes no arguments.
     */
    fun loadData()
}
