package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Body of a payment request: what is paid for (objectIds, or depositId when refilling) in which
 * flow, and one item per payment type with its amount.
 */
data class PaymentArgsJson(
    @SerializedName("objectIds")
    val objectIds: List<String>? = null,
    @SerializedName("paymentFlow")
    val paymentFlow: String? = null,
    @SerializedName("depositId")
    val depositId: String? = null,
    @SerializedName("entityId")
    val entityId: String? = null,
    @SerializedName("clubId")
    val clubId: Long? = null,
    @SerializedName("items")
    val items: List<PaymentJson>? = null
) {
    data class PaymentJson(
        @SerializedName("payment_type")
        val payment_type: String? = null,
        @SerializedName("amount")
        val amount: Number? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("payment_method")
        val payment_method: String? = null
    )
}
