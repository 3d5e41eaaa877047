/*
 * Describes an age option by id, title and sort order, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class AgeJson(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("sortOrder")
        var sortOrder: Int? = null
)
