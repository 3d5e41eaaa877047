package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PointsView

/**
 * Points screen; it needs only the base presenter.
 */
interface PointsPresenter : Presenter<PointsView>
