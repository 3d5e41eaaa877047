package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView

/**
 * Screen with the navigation title, which shows the club title when one is set.
 */
interface NavigationView : MvpView {
    fun updateTitle(title: String)
}
