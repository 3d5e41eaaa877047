/*
 * Models a Gson-parsed payment-options response: price figures for one entity and a list of
 * payment types, each with its own methods and amount. SerializedName fixes each JSON key
 * independently of the Kotlin property name.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class PaymentTypesJson(
    @SerializedName("entityId")
    val entityId: String? = null,
    @SerializedName("fullPrice")
    val fullPrice: Number? = null,
    @SerializedName("discount")
    val discount: Number? = null,
    @SerializedName("price")
    val price: Number? = null,
    @SerializedName("types")
    val types: List<TypeJson>? = null
) {
    data class TypeJson(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("methods")
        val methods: List<MethodJson>? = null,
        @SerializedName("amount")
        val amount: Number? = null,
        @SerializedName("isMaster")
        val isMaster: Boolean? = null
    )

    /**
     * Declared with a non-null type and an empty-map properties default, unlike the all-nullable
     * fields above.
     */
    data class MethodJson(
        @SerializedName("type")
        val type: String,
        @SerializedName("properties")
        val properties: Map<String, String> = emptyMap()
    )
}
