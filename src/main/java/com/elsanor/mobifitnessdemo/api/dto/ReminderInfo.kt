package com.elsanor.mobifitnessdemo.api.dto

/**
 * A planned reminder, kept as JSON in the preferences until its alarm fires: type 0 is a
 * pre-entry opening, 1 a class of the user's schedule, 2 a personal training; id is that item's
 * id and notifyDate the moment to remind (millis).
 */
data class ReminderInfo(
    val type: Int,
    val id: String,
    val notifyDate: Long
)
