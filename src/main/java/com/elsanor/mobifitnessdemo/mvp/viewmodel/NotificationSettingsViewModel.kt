package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.NotificationType

/**
 * State of the notification settings screen: whether the schedule notification options are shown,
 * the notification type, the reminder interval type before a workout, and the workout day
 * notice (on or off, day type, hour and minute). The time bounds are those of a day.
 */
data class NotificationSettingsViewModel(
        val isNotificationsScheduleEnabled: Boolean = false,
        val notificationType: NotificationType = NotificationType.USER_SCHEDULE,
        val notifyBeforeWorkoutInterval: Int = 0,
        val notifyAboutWorkoutEnabled: Boolean = false,
        val notifyAboutWorkoutDayType: Int = 0,
        val notifyAboutWorkoutTimeHours: Int = 0,
        val notifyAboutWorkoutTimeMinutes: Int = 0,
        val timeHoursMin: Int = 0,
        val timeHoursMax: Int = 23,
        val timeMinutesMin: Int = 0,
        val timeMinutesMax: Int = 59
)
