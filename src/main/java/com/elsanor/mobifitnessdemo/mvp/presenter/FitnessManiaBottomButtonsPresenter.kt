package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView

/**
 * Bottom buttons component; loads the default club location.
 */
interface FitnessManiaBottomButtonsPresenter : Presenter<FitnessManiaBottomButtonsView> {
    fun loadData()
}
