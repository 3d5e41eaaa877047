/*
 * Holds a club record read from JSON by Gson, with a nested photo type and a method that turns the
 * club's "+HH:MM" time zone text into a millisecond offset. Some JSON keys map onto renamed
 * properties: "sortOrder" to position, "default" to the default-club flag, "colorSchemeData" to
 * color settings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName
import com.elsanor.mobifitnessdemo.api.models.settings.ColorSettingsJson
import com.elsanor.mobifitnessdemo.utils.LogHelper

data class ClubJson(
    var id: Long? = 0L,
    var title: String? = null,
    var city: String? = null,
    var address: String? = null,
    var siteUrl: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var description: String? = null,

    var workingHours: String? = null,

    var virtualTourUrl: String? = null,

    /** [lat, long] */
    var coordinatesLatLong: List<Double>? = null,

    var country: CountryJson? = null,

    @SerializedName("sortOrder")
    var position: Int? = 0,

    @SerializedName("default")
    var isDefaultUserClub: Boolean? = false,

    var scheduleOpenAt: String? = null,

    var scheduleCache: Int? = null,

    @SerializedName(
        value = "timezone",
        alternate = ["timeZone", "TimeZone"]
    )
    var timeZone: String? = null, //+HH:MM

    var photos: List<ClubPhotoJson>? = null,

    var logo: String? = null,

    @SerializedName("colorSchemeData")
    var colorSettings: ColorSettingsJson? = null,

    var integration: String? = null,

    var registrationUrl: String? = null,
    var currentLoad: String? = null,

    var loadSpelling: Int? = null,
    var replenishAccountBalance: Boolean? = null,
    var prolongationAction: String? = null,

    var integrationImageAuthToken: String? = null,
    var authType: String? = null,
    var vkUrl: String? = null,
    var facebookUrl: String? = null,
    var twitterUrl: String? = null,
    var instagramUrl: String? = null
) {
    /**
     * One club photo, with URLs at two sizes and a flag read from the "default" key.
     */
    data class ClubPhotoJson(
        var normal: String? = null,
        var high: String? = null,
        @SerializedName("default")
        var isDefault: Boolean? = false
    )

    /** Offset of [timeZone] in milliseconds, or 0 if it can't be parsed. */
    fun getTimeZoneValue(): Int {
        /**
         * With limit 2, "+05:30:00" splits into "+05" and "30:00"; the second part fails toInt, so
         * the result is 0.
         */
        val params = timeZone?.split(":", limit = 2)
        /**
         * A null zone, or text with no colon, returns 0 without logging.
         */
        return if (params == null || params.size < 2) 0
        else runCatching {
            val hoursStr = params[0]
            // The hour sign applies to both parts, so "-03:30" gives -(3h + 30m), not -3h + 30m.
            val hoursBase = if (hoursStr.startsWith("-")) -1 else 1
            val hours = if (hoursStr.startsWith("-") || hoursStr.startsWith("+")) {
                hoursStr.substring(1).toInt()
            } else {
                hoursStr.toInt()
            }

            // For "+05:30", 5 × 3,600,000 = 18,000,000 plus 30 × 60,000 = 1,800,000 gives
            // 19,800,000 ms.
            val hoursMillis = 1000 * 3600 * hours.toLong() * hoursBase
            val minutesMillis = 1000 * 60 * params[1].toInt().toLong() * hoursBase
            (hoursMillis + minutesMillis).toInt()
        }.getOrElse {
            // Any number-parsing failure is logged, and the offset falls back to 0.
            LogHelper.printStackTrace(it)
            0
        }
    }
}
