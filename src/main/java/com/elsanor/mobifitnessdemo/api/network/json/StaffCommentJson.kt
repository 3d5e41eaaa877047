/*
 * A Gson-mapped staff comment holds text, a date, an optional overall rating and per-parameter
 * ratings, with every field nullable and null when its key is missing.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffCommentJson(@SerializedName("id")
                            var id: String? = null,
                            @SerializedName("text")
                            var text: String? = null,
                            @SerializedName("date")
                            var date: String? = null,
                            @SerializedName("ratings")
                            var ratings: List<StaffRatingJson>? = null,
                            @SerializedName("rating")
                            var rating: Number? = null,
                            @SerializedName("client")
                            var author: String? = null)
