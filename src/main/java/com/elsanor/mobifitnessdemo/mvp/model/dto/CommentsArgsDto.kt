/*
 * Passes a staff id and club id through a Bundle; the Bundle constructor reads the keys toBundle
 * writes, and a null bundle or missing key gives an empty string.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class CommentsArgsDto(
    val staffId: String = "",
    val clubId: String = ""
) {
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_STAFF_ID) ?: "",
        bundle?.getString(PARAM_CLUB_ID) ?: ""
    )

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_CLUB_ID, clubId)
            putString(PARAM_STAFF_ID, staffId)
        }
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_STAFF_ID = "staff_id"
    }
}
