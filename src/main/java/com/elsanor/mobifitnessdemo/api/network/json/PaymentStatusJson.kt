package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Status code of a payment transaction; null when the response omits it.
 */
data class PaymentStatusJson(
    @SerializedName("status")
    val status: String? = null
)
