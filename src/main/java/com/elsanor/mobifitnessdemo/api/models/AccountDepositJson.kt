/*
 * Maps one account deposit from JSON: SerializedName binds each property to its key, JvmField
 * exposes plain fields, and every value defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

data class AccountDepositJson(
    @JvmField @SerializedName("id") var id: String? = null,
    @JvmField @SerializedName("name") var name: String? = null,
    @JvmField @SerializedName("balance") var balance: Float? = null,
    @JvmField @SerializedName("type") var type: String? = null,
    @JvmField @SerializedName("entityId") var entityId: String? = null
)
