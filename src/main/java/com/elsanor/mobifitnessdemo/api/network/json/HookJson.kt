/*
 * Optional status and message pair whose JSON keys are pinned by SerializedName.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class HookJson(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null
)
