/*
 * Pairs the user's own schedule items with waiting-list items, both defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.database.ScheduleItem

data class UserScheduleDto(
    val user: List<ScheduleItem> = emptyList(),
    val waitingList: List<ScheduleItem> = emptyList(),
)
