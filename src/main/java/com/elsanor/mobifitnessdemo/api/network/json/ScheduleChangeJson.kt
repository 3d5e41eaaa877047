package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * A change to a schedule entry (its type is a ScheduleChangeType rest name), with the new date
 * and a note; silent changes are not announced to the user.
 */
data class ScheduleChangeJson(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("datetime")
    var datetime: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("silent")
    var silent: Boolean? = null,
    @SerializedName("publishDatetime")
    var publishDatetime: String? = null
)
