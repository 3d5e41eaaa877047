/*
 * Single callback delivering the notification settings state as one view model.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NotificationSettingsViewModel

/**
 * Notification settings screen.
 */
interface NotificationSettingsView : MvpView {
    fun onDataLoaded(data: NotificationSettingsViewModel)
}
