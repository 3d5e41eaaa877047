/*
 * Holds a waiting record with non-null defaults; create maps nullable input onto them.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ScheduleWaitingRecord(
    val id: String = "",
    val comment: String = "",
    val enabled: Boolean = false,
) {
    companion object {
        val EMPTY = ScheduleWaitingRecord()
        fun create(
            id: String?,
            comment: String?,
            enabled: Boolean?
        ) = ScheduleWaitingRecord(
            id = id.orEmpty(),
            comment = comment.orEmpty(),
            enabled = enabled ?: false,
        )
    }

    /**
     * Equality is structural, so any record with an empty id and comment and enabled false counts
     * as empty.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
