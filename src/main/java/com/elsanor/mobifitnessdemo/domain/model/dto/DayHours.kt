/*
 * Holds one day's morning, afternoon and evening intervals, each of which may be null.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.DayInterval

data class DayHours(
    val morning: DayInterval?,
    val afternoon: DayInterval?,
    val evening: DayInterval?
)
