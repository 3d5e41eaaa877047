package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * A salon staff member, sent like TrainerJson. rating is an overall rating; ratings holds the
 * per-parameter ratings when no overall one is given.
 */
data class SalonStaffJson(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("clubs")
    val clubs: List<Long>? = null,
    @SerializedName("sortOrder")
    val sortOrder: Int? = null,
    @SerializedName("facePhoto")
    val facePhoto: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("rating")
    val rating: Number? = null,
    @SerializedName("ratings")
    val ratings: List<StaffRatingJson>? = null,
    @SerializedName("commentsCount")
    val commentsCount: Number? = null
)
