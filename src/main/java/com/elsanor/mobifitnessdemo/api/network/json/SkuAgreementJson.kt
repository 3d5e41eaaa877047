/*
 * Wraps an agreement URL, bound to the JSON key "url" by Gson.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class SkuAgreementJson(
    @SerializedName("url") var url: String? = null
)
