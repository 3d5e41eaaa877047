/*
 * Holds a city id and title; SerializedName pins the JSON keys to these names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class CityJson (
    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null
)
