/*
 * Manages and schedules two kinds of local class reminders, same-day and before-class, and reads
 * the notifications the server sends.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import rx.Observable

/**
 * Local reminders of classes and the notifications the server sends.
 */
interface NotificationLogic {
    fun manageAllNotifications()

    fun manageSameDayNotifications()

    fun scheduleSameDayNotifications()

    fun manageReminderNotifications()

    fun scheduleReminderNotifications()

    /**
     * Takes api.models.NotificationType, a different type from the database.fieldtype
     * NotificationType stored in UserNotificationModel.
     */
    fun setNotificationType(type: NotificationType)

    fun getServerNotifications(markAllAsRead: Boolean): Observable<List<UserNotificationModel>>
}
