/*
 * Reservation outcome with status, the temporarily flag, bookingId and sum, all nullable and
 * defaulting to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonReserveResultJson(

  val status: String? = null,
  val temporarily: Boolean? = null,
  val bookingId: String? = null,
  val sum: Float? = null,

  )
