/*
 * Describes a currency with six nullable strings and is embedded in CountryJson; every field
 * defaults to null, so it can be built with no arguments.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class CurrencyJson(
    @SerializedName("isoCode") var isoCode: String? = null,
    @SerializedName("htmlCode") var htmlCode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("abbr") var abbr: String? = null,
    @SerializedName("short") var short: String? = null,
    @SerializedName("locale") var locale: String? = null
)
