/*
 * Not a data class, so instances compare by identity; every field defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

class ReservePersonalTrainingJsonAttr(
  val serviceId: String? = null,
  val trainerId: String? = null,
  val datetime: String? = null
)
