/*
 * Parameters for one schedule request: club, year, week, weekday and an optional filter.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter

data class ScheduleRequestProperties(
    val clubId: Long,
    val year: Int,
    val week: Int,
    val dayOfWeek: Int,
    val customFilter: ScheduleFilter? = null,
)
