package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * State of the visit calendar of a service: shown for memberships only, with the range from the
 * first visit day (today if none) to the end of today and the days with visits. EMPTY stands for
 * "not loaded yet".
 */
data class VisitHistoryCalendarViewModel(
        val isVisible: Boolean = false,
        val minDate: DateTime = DateTime(0L),
        val maxDate: DateTime = DateTime(0L),
        val eventDays: List<DateTime> = emptyList()
) {
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = VisitHistoryCalendarViewModel()
    }
}
