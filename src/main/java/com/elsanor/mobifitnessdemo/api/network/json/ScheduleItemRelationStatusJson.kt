/*
 * Describes a customer's reservation and booking state for one schedule item, including an
 * optional waiting-list record.
 */
package com.elsanor.mobifitnessdemo.api.network.json

/**
 * All fields default to null when absent.
 */
data class ScheduleItemRelationStatusJson(
    val customerId: String? = null,
    val temporarilyReserved: Boolean? = null,
    val reserved: Boolean? = null,
    val bookingStatus: String? = null,
    val waitingListRecord: ScheduleWaitingListJson.RecordJson? = null,
    val hook: HookJson? = null
)
