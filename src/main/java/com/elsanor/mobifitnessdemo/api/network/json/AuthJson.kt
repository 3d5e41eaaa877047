/*
 * Holds one access token, which Gson reads from the access_token key.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class AuthJson(
        @SerializedName("access_token")
        val accessToken: String? = null
)
