/*
 * Contract for the presenter of help on the points rules.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsHelpView

/**
 * Help on the points rules.
 */
interface PointsHelpPresenter : Presenter<PointsHelpView> {
    /**
     * Takes no arguments.
     */
    fun loadData()
}
