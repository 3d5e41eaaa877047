package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter

/**
 * Presenter of screens that need only the base presenter, such as the loyalty intro.
 */
interface SimplePresenter : Presenter<MvpView>
