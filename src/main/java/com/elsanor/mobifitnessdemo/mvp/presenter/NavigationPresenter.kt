package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView

/**
 * Navigation title: the club title when one is set, else the default title.
 */
interface NavigationPresenter : Presenter<NavigationView> {
    fun updateTitle(defTitle: String)
}
