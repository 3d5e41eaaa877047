package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Answer to a payment request: the payment page link or the 3-D Secure parameters, the transaction
 * uuid, its status code in result and the hook to follow. Every field may be missing.
 */
data class PaymentResultJson(
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("acsParameters")
    val acsParameters: AcsParametersJson? = null,
    @SerializedName("hookId")
    val hookId: String? = null
) {
    data class AcsParametersJson(
        @SerializedName("transactionId")
        val transactionId: String? = null,
        @SerializedName("termUrl")
        val termUrl: String? = null,
        @SerializedName("paReq")
        val paReq: String? = null
    )
}
