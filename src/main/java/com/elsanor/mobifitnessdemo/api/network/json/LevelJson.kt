/*
 * Carries a level's id, title and sort order, each nullable so missing keys stay null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class LevelJson(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("sortOrder")
    var sortOrder: Int? = null
)
