package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Bottom buttons component; gets the default club location for the route button.
 */
interface FitnessManiaBottomButtonsView : MvpView {
    fun onDataLoaded(routePoint: LatLngLocation)
}
