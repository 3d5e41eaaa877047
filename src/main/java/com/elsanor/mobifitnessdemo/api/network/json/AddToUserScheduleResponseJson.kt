/*
 * Holds one optional subscription id, null when no value is set.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AddToUserScheduleResponseJson(
        val subscriptionId: Long? = null
)
