/*
 * Describes a country and nests its currency as a CurrencyJson; with no constructor defaults,
 * Kotlin callers must pass all six values, even if null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class CountryJson(
    @SerializedName("id") var id: Long?,
    @SerializedName("isoCode") var isoCode: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("mask") var mask: String?,
    @SerializedName("currency") var currency: CurrencyJson?
)
