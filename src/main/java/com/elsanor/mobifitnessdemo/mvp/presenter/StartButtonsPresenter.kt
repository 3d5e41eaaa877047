package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.StartButtonsView

/**
 * Start buttons component; it needs only the base presenter.
 */
interface StartButtonsPresenter : Presenter<StartButtonsView>
