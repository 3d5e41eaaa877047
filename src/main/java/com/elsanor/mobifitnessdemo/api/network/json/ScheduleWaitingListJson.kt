package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable; a missing enabled key reads as null, not false, so callers decide the
 * default.
 */
data class ScheduleWaitingListJson (
    /**
     * is it possible to get on a waiting list or not
     * */
    @SerializedName("enabled") var enabled: Boolean? = null,
    @SerializedName("record") var record: RecordJson? = null
) {
    //--- nested classes ----
    data class RecordJson (
        @SerializedName("id") var id: String? = null,
        @SerializedName("comment") var comment: String? = null
    )
}
