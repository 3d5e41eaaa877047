package com.elsanor.mobifitnessdemo.database.fieldtype

import com.google.gson.annotations.SerializedName

/**
 * Kind of a server notification, read from the "type" of its data in the REST API.
 */
enum class NotificationType {
    @SerializedName("message")
    MESSAGE,
    @SerializedName("news")
    NEWS,
    @SerializedName("loyalty")
    LOYALTY,
    @SerializedName("schedule")
    SCHEDULE
}
