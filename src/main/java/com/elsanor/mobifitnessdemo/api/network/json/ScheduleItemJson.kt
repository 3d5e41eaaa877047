/*
 * Holds one schedule entry as read from JSON, with nested objects for trainers, workout, room,
 * group, age, level and waiting list. Every field is nullable and mutable, so a partial or missing
 * key leaves a null or default instead of failing.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.database.ScheduleItem

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys absent
 * from the JSON keep these defaults. The JSON keys "activity" and "new" map to workout and isNew.
 */
data class ScheduleItemJson(
    var id: String? = null,
    var title: String? = null,
    var datetime: String? = null,
    var note: String? = null,
    var trainers: List<TrainerJson>? = null,
    var type: String? = null,
    @SerializedName("activity")
    var workout: WorkoutJson? = null,
    var room: RoomJson? = null,
    var group: GroupJson? = null,
    var change: ScheduleChangeJson? = null,
    var subscriptionId: Long? = ScheduleItem.DEFAULT_SUB_ID,
    @SerializedName("new")
    var isNew: Boolean? = false,
    var commercial: Boolean? = false,
    var preEntry: Boolean? = false,
    var firstFree: Boolean? = false,
    var popular: Boolean? = false,
    var length: Int? = null,
    var totalSlots: Int? = null,
    var availableSlots: Int? = null,
    var reserved: Boolean? = null,
    var cost: Float? = null,
    var beginDate: String? = null,
    var endDate: String? = null,
    var temporarilyReserved: Boolean? = null,
    var age: AgeJson? = null,
    var level: LevelJson? = null,
    var hook: HookJson? = null,
    var clubId: Long? = 0,
    var bookingStatus: String? = null,
    var waitingList: ScheduleWaitingListJson? = null,
    var relations: List<ScheduleItemRelationStatusJson>? = null
)
