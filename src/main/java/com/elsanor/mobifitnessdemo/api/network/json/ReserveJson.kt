/*
 * Holds the fields of a reservation; each is nullable and defaults to null, so a caller sets only
 * those that apply.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ReserveJson(
    val scheduleId: String? = null,
    val trainerId: String? = null,
    val activityId: String? = null,
    val externalServiceId: String? = null,
    val datetime: String? = null,
    val length: Int? = null,
    val clubId: Long? = null,
)
