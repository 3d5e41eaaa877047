/*
 * Holds one customer's booking state for one schedule item, with defaults forming an empty value.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ScheduleItemCustomer(
    val customerId: String = "",
    val scheduleItemId: String = "",
    val temporarilyReserved: Boolean = false,
    val reserved: Boolean = false,
    val bookingStatus: String = "",
    val waitingRecord: ScheduleWaitingRecord = ScheduleWaitingRecord.EMPTY,
    val hook: HookDto = HookDto.EMPTY,
) {
    companion object {
        val EMPTY = ScheduleItemCustomer()
    }

    /**
     * Data-class equality compares every field, so any field differing from its default makes this
     * false.
     */
    fun isEmpty(): Boolean = this == EMPTY
}
