package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the number of unread notifications may have changed.
 */
class UnreadNotificationCountChangedEvent
