/*
 * Reservation result; every field is required, since none has a default.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonReserveResult(
    val status: String,
    val bookingId: String,
    val isTemporarily: Boolean,
    val sum: Float
)
