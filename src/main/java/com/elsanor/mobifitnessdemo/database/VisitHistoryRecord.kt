/*
 * One visit's optional start and end times with its history events.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class VisitHistoryRecord(
    val id: String = "",
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val historyEvents: List<HistoryEvent> = emptyList()
)
