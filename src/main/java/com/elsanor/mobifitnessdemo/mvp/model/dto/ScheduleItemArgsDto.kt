/*
 * Carries a schedule item id and club id, and writes them to or reads them from an Android Bundle
 * under two fixed string keys.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle

data class ScheduleItemArgsDto(
        val id: String = "",
        val clubId: String = ""
) {
    /**
     * A null bundle or a missing key gives an empty string, never null.
     */
    constructor(bundle: Bundle?) : this(
            bundle?.getString(PARAM_SCHEDULE_ITEM_ID) ?: "",
            bundle?.getString(PARAM_CLUB_ID) ?: ""
    )

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_SCHEDULE_ITEM_ID, id)
            putString(PARAM_CLUB_ID, clubId)
        }
    }

    companion object {
        private const val PARAM_SCHEDULE_ITEM_ID = "schedule_item_id"
        private const val PARAM_CLUB_ID = "club_id"
    }
}
