/*
 * Models a visit-history period and its nested events for Gson mapping. JvmField exposes each var
 * as a public Java field with no getter or setter. Every value is nullable with a null default, so
 * missing JSON keys stay null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class VisitHistoryJson (
    @JvmField var id:          String? = null,
    @JvmField var startDate:   String? = null,
    @JvmField var endDate:     String? = null,
    @JvmField var historyEvents: List<HistoryEventJson>? = null
) {
    data class HistoryEventJson (
        @SerializedName("id")
        @JvmField var id:            String? = null,
        @JvmField var startDate:       String? = null,
        @JvmField var endDate:         String? = null,
        @JvmField var type:            String? = null,
        @JvmField var count:           Float?  = null,
        @JvmField var status:          String? = null,
        @JvmField var arrivalStatus:   String? = null,
        @SerializedName("trainerTitle")
        @JvmField var trainer:          String? = null,
        @JvmField var trainerPosition: String? = null,
        @SerializedName("serviceTitle")
        @JvmField var workout:         String? = null,
        @SerializedName("roomTitle")
        @JvmField var room:            String? = null
    )
}
