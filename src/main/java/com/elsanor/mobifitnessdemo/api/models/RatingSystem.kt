/*
 * Rating type and two end descriptions, defaulting to type none.
 */
package com.elsanor.mobifitnessdemo.api.models

data class RatingSystem(
    val type: String = TYPE_NONE,
    val lowestDesc: String = "",
    val highestDesc: String = ""
) {
    companion object {
        const val TYPE_NONE = "none"
        const val TYPE_NPS = "nps"
        const val TYPE_STARS = "5star"
        val ENABLED_TYPES = listOf(TYPE_STARS, TYPE_NPS)
    }

    /**
     * True only for 5star or nps; none and any unknown string give false.
     */
    fun isEnabled(): Boolean {
        return type in ENABLED_TYPES
    }
}
