/*
 * Instructor and club ids plus a select flag, rebuilt from an Android Bundle and written back to
 * one under the same private keys.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class InstructorDetailsArgsDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelectAction: Boolean = false
) {

    /**
     * A null bundle or a missing string key gives an empty string, and getBoolean gives false for
     * a missing key, so an empty Bundle yields the default-constructed value.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: "",
        bundle?.getString(PARAM_CLUB_ID) ?: "",
        bundle?.getBoolean(PARAM_SELECT_ACTION) ?: false
    )

    /**
     * The keys match those read by the Bundle constructor, so both ids and the select flag
     * round-trip.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_CLUB_ID, clubId)
        putString(PARAM_INSTRUCTOR_ID, instructorId)
        putBoolean(PARAM_SELECT_ACTION, isSelectAction)
    }

    companion object {
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_SELECT_ACTION = "select_action"
    }
}
