/*
 * Carries an instructor id, club id and selection flag between screens by packing them into a
 * Bundle or Intent extras under three fixed keys and rebuilding them from one. Anything missing
 * falls back to EMPTY: blank ids and false.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.content.Intent
import android.os.Bundle

data class InstructorDetailsResultDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelected: Boolean = false
) {
    companion object {
        val EMPTY = InstructorDetailsResultDto()

        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_SELECTED = "is_selected"
    }

    /**
     * A null bundle, or a key that is absent, yields that field's EMPTY default, so reading never
     * fails.
     */
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getBoolean(PARAM_SELECTED, EMPTY.isSelected) ?: EMPTY.isSelected
    )

    constructor(intent: Intent?) : this(intent?.extras)

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(PARAM_CLUB_ID, clubId)
        bundle.putString(PARAM_INSTRUCTOR_ID, instructorId)
        bundle.putBoolean(PARAM_SELECTED, isSelected)
        return bundle
    }

    fun toIntentData(): Intent {
        return Intent().putExtras(this.toBundle())
    }
}
