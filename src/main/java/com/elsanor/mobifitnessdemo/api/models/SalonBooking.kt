/*
 * Booking record with required start and end times and a mutable list of services; every other
 * field has a default.
 */
package com.elsanor.mobifitnessdemo.api.models

import org.joda.time.DateTime

data class SalonBooking(
        val id: String = "",
        val startDate: DateTime,
        val endDate: DateTime,
        val status: String = "",
        val type: String = "",
        val count: Int = 0,
        val sum: Float = 0f,
        val services: MutableList<SalonBookingService> = mutableListOf()) {
    /**
     * Constants to compare type against; the field itself accepts any string.
     */
    companion object {
        const val TYPE_SEQUENTIAL = "sequential"
        const val TYPE_SAME_TIME = "same_time"
        const val TYPE_MIXED = "mixed"
    }
}
