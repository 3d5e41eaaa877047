/*
 * Booking with dates, status, totals and an optional list of SalonBookingServiceJson lines; count
 * and sum default to zero, the other fields to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonBookingJson(
  val id: String? = null,
  val startDate: String? = null,
  val endDate: String? = null,
  val status: String? = null,
  val type: String? = null,
  val count: Int? = 0,
  val sum: Float? = 0f,
  val services: List<SalonBookingServiceJson>? = null,
)
