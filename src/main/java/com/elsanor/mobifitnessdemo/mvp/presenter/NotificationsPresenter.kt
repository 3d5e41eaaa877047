/*
 * Contract for the notification list presenter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

/**
 * Notification list.
 */
interface NotificationsPresenter : Presenter<NotificationsView> {
    /**
     * Takes no arguments.
     */
    fun loadData()
}
