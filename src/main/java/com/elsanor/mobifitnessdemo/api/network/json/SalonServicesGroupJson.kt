package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * A titled group of salon services.
 */
data class SalonServicesGroupJson(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("services")
    val services: List<SalonServiceJson>? = null
)
