package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

/**
 * The account's total debt; null when the response omits it.
 */
data class DebtOverviewJson(
    @SerializedName("debt")
    var debt: Number? = null
)
