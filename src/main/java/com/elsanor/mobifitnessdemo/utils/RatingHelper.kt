package com.elsanor.mobifitnessdemo.utils

object RatingHelper {
    const val MAX_VALUE = 5f

    /**
     * Normalizes a given [rating] value to the [0..MAX_VALUE] range: for the "nps" [type] the value is halved,
     * otherwise it is capped at [MAX_VALUE]. A negative result is replaced with zero.
     *
     * By default [type] equals to empty String.
     */
    fun normalizeRatingToFive(rating: Number, type: String = ""): Number =
        when {
            type == "nps" -> rating.toFloat() / 2
            rating.toFloat() <= MAX_VALUE -> rating.toFloat()
            else -> MAX_VALUE
        }.takeIf { it >= 0 } ?: 0

    /**
     * Normalizes, converts to [0..5] range and rounds a given [rating] value using [normalizeRatingToFive].
     */
    fun normalizeAndRoundRatingToFive(rating: Number, type: String = ""): Number =
        Math.rint(normalizeRatingToFive(rating, type).toDouble())
}
