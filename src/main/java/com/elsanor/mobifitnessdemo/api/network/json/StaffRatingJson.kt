/*
 * Models one rated parameter with its rating and vote count, and averages a list of them weighted
 * by votes.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.google.gson.annotations.SerializedName

data class StaffRatingJson(@SerializedName("parameter")
                           var parameter: StaffRatingParameterJson? = null,
                           @SerializedName("rating")
                           var rating: Number? = null,
                           @SerializedName("votes")
                           var votes: Number? = null)

// Vote-weighted mean of the ratings; a rating without votes counts once, null when nothing is rated.
fun List<StaffRatingJson>.average(): Number? {
    /**
     * Drops entries with no rating, and missing votes weigh 1.
     */
    val weightedValues = mapNotNull { rating -> rating.rating?.let { it to (rating.votes ?: 1) } }
    if (weightedValues.isEmpty())
        return null
    /**
     * For example, (4, 3 votes) and (5, no votes) give (12 + 5) / (3 + 1) = 4.25.
     */
    return weightedValues.fold(0.0) { tmp, (value, weight) -> tmp + value.toDouble() * weight.toDouble() } / weightedValues.fold(0.0) { tmp, (_, weight) -> tmp + weight.toDouble() }
}
