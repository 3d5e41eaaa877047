/*
 * Notifications contract that takes the loaded list of user notification models.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.mvp.MvpView

interface NotificationsView : MvpView {
    fun onDataLoaded(items: List<UserNotificationModel>)
}
