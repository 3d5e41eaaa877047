package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView

/**
 * Start screen; its components have presenters of their own.
 */
interface StartPresenter : Presenter<StartView>
