/*
 * Keeps guest visits that are loaded page by page, shifting each non-zero visit date into the
 * given time zone as it is added. The constructor passes its items through appendHistory before
 * firstRecordServerTime is computed, so that value reflects only the first page.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.isZero
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import org.joda.time.DateTimeZone

class GuestVisitViewModel(
    items: List<GuestVisit> = emptyList(),
    isComplete: Boolean = true,
    private val timeZone: DateTimeZone? = null
) {
    companion object {
        val EMPTY = GuestVisitViewModel()
    }

    var isComplete = false
    private var lastHistoryRecordTime: String? = null

    private val visits: MutableList<GuestVisit> = mutableListOf()
    var pageCount = 0
        private set

    /**
     * This runs before the firstRecordServerTime initializer below, because Kotlin runs
     * initializers in declaration order, so visits is already filled by then.
     */
    init {
        appendHistory(items, isComplete)
    }

    val firstRecordServerTime: String? = if (visits.isEmpty()) {
        null
    } else {
        TimeUtils.toServerDateTime(visits.first().visitDate)
    }

    fun getHistory() = visits

    /**
     * This is not a data class, so the check uses reference equality and is true only for the
     * EMPTY instance itself.
     */
    fun isEmpty() = this == EMPTY

    fun appendHistory(items: List<GuestVisit>, isComplete: Boolean) {
        if (items.isNotEmpty()) {
            visits.addAll(items.map {
                it.copy(
                    visitDate = if (it.visitDate.isZero()) {
                        it.visitDate
                    } else {
                        it.visitDate.toTimeZone(timeZone)
                    }
                )
            })
            lastHistoryRecordTime = TimeUtils.toServerDateTime(visits.last().visitDate)
        }
        this.isComplete = isComplete
    }
}
