/*
 * Holds group schedule arguments and converts them to and from an Android Bundle under private
 * keys. The Bundle constructor falls back to EMPTY's values for a null bundle or a missing key,
 * and toBundle writes every field, so a round trip gives an equal value.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class GroupScheduleArgsDto(
    val clubId: String = "",
    val instructorId: String = "",
    val instructorTitle: String = "",
    val onlyCommerce: Boolean = false
) {
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_INSTRUCTOR_TITLE) ?: EMPTY.instructorTitle,
        bundle?.getBoolean(PARAM_ONLY_COMMERCE, EMPTY.onlyCommerce) ?: EMPTY.onlyCommerce
    )

    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_CLUB_ID, clubId)
        putString(PARAM_INSTRUCTOR_ID, instructorId)
        putString(PARAM_INSTRUCTOR_TITLE, instructorTitle)
        putBoolean(PARAM_ONLY_COMMERCE, onlyCommerce)
    }

    /**
     * Data class equality, so this is true only when both ids and the title are empty and
     * onlyCommerce is false.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY: GroupScheduleArgsDto = GroupScheduleArgsDto()

        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_INSTRUCTOR_TITLE = "instructor_title"
        private const val PARAM_ONLY_COMMERCE = "param_only_commerce"
    }
}
