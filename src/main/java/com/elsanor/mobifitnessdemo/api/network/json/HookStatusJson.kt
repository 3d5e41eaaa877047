/*
 * Carries a hook's type, status and run time as nullable strings, bound to matching JSON keys.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class HookStatusJson(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("runAt")
    var runAt: String? = null
)
