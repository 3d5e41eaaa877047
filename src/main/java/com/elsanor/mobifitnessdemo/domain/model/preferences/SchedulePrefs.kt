package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * When each club's schedule was last loaded from the server.
 */
interface SchedulePrefs {
    fun getLastScheduleUpdateTimestamp(clubId: Long): Long

    fun setLastScheduleUpdateTimestamp(clubId: Long, time: Long)
}
