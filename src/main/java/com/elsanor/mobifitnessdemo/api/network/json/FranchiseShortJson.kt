/*
 * Short franchise record in which every field is optional. Each annotation repeats its property
 * name, so renaming a Kotlin property keeps the JSON key.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class FranchiseShortJson(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("code")
    var code: Long? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("logo")
    var logo: String? = null,

    @SerializedName("tags")
    var tags: List<String>? = null
)
