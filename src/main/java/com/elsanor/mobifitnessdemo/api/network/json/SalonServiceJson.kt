package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * One salon service; anotherServices lists the ids of services that can be booked with it.
 */
data class SalonServiceJson(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("minPrice")
    val minPrice: Float? = null,
    @SerializedName("maxPrice")
    val maxPrice: Float? = null,
    @SerializedName("anotherServices")
    val anotherServices: List<String>? = null
)
