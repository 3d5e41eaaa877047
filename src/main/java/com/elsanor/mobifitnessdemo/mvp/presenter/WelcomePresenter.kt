package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.WelcomeView

/**
 * Welcome screen; it needs only the base presenter.
 */
interface WelcomePresenter : Presenter<WelcomeView>
