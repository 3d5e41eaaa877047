package com.elsanor.mobifitnessdemo.event

/**
 * Posted when the user's own schedule changed: changedLocally is true when the app itself changed
 * it (adding or removing a class) and false when it came new from the server.
 */
class UserScheduleChangedEvent(@JvmField val changedLocally: Boolean)
