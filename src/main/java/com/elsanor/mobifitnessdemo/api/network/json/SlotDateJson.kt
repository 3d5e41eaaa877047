/*
 * A date string paired with a nullable flag for its availability.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SlotDateJson(
    val date: String? = null,
    val available: Boolean? = null
)
