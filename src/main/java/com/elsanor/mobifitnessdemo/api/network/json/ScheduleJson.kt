/*
 * Schedule payload with a flat item list plus per-club lists that pair each club with its items.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ScheduleJson (
    val schedule: List<ScheduleItemJson>? = null,
    val schedules: List<ClubScheduleJson>? = null
) {
    //--- nested classes -
    data class ClubScheduleJson (
        val club: ClubJson? = null,
        val schedule: List<ScheduleItemJson>? = null
    )
}
