package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationSettingsView

/**
 * Notification settings; a null hour or minute of the workout reminder stays as it is.
 */
interface NotificationSettingsPresenter : Presenter<NotificationSettingsView> {
    fun loadData()
    fun setNotificationType(type: NotificationType)
    fun setNotifyBeforeWorkoutIntervalType(intervalType: Int)
    fun notifyAboutWorkoutEnabled(enabled: Boolean)
    fun notifyAboutWorkoutDayType(dayType: Int)
    fun notifyAboutWorkoutTime(hours: Int? = null, minutes: Int? = null)
}
