/*
 * A Gson-mapped trainer profile holds social links, photos, workout types, club ids, rating and
 * which training kinds are offered, and all properties are nullable, while those without
 * @SerializedName use their own names as JSON keys.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

class TrainerJson {
    var id: String? = null

    @SerializedName("title")
    var name: String? = null
    var description: String? = null

    @SerializedName("activityTypes")
    var workoutTypes: List<SubgroupJson>? = null

    @SerializedName("vkLink")
    var vkUrl: String? = null

    @SerializedName("facebookLink")
    var facebookUrl: String? = null

    @SerializedName("instagramLink")
    var instagramUrl: String? = null
    var photo: String? = null

    @SerializedName("facePhoto")
    var coverPhotoUrl: String? = null

    /**
     * The JSON "position" is the job title, and the sort index is held in position below.
     */
    @SerializedName("position")
    var post: String? = null

    @SerializedName("commentsCount")
    var commentsCount: Number? = null

    /**
     * An ordering value from "sortOrder", unrelated to the "position" key above.
     */
    @SerializedName("sortOrder")
    var position: Int? = null
    var clubs: List<Long>? = null

    @SerializedName("rating")
    var rating: Number? = null
    var phone: String? = null
    var city: String? = null

    @SerializedName("canTrainPersonally")
    var canTrainPersonally: Boolean? = null

    @SerializedName("canTrainGroups")
    var canTrainGroups: Boolean? = null
}
