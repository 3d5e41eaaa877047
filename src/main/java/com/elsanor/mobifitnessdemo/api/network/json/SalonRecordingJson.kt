/*
 * One requested slot: serviceId and datetime must be given, while staffId may be null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SalonRecordingJson(
  val serviceId: String,
  val staffId: String?,

  val datetime: String
)
