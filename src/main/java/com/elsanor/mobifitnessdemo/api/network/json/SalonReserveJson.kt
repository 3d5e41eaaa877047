/*
 * Reservation request that groups SalonRecordingJson items with a required comment; bookingId may
 * be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveJson(
  val bookingId: String?,
  val comment: String,
  val items: List<SalonRecordingJson>
)
