/*
 * One entry of SalonBookingJson.services with service, staff, count, sum and dates; count and sum
 * default to zero, the rest to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonBookingServiceJson(
  val serviceId: String? = null,
  val serviceName: String? = null,
  val staffId: String? = null,
  val staffName: String? = null,
  val count: Int? = 0,
  val sum: Float? = 0f,
  val startDate: String? = null,
  val endDate: String? = null,
)
