/*
 * Turns pages of visit history records into one flat list of rows for display, and tracks paging
 * state across appends. The constructor's items become the first page through init, and each later
 * appendHistory call adds the next page's rows to the same visitInfoList. The call also bumps
 * pageCount and replaces lastHistoryRecordTime and isComplete. firstRecordServerTime is computed
 * once from the constructor's items and is not changed by appends.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class VisitHistoryViewModel(
        val serviceKitId: String = "",
        val serviceKitName: String = "",
        val timeZone: DateTimeZone? = null,
        items: List<VisitHistoryRecord> = emptyList(),
        isComplete: Boolean = true
) {
    /**
     * Row types stored in VisitInfo.type; EVENT is the default for a VisitInfo built without a
     * type.
     */
    companion object {
        const val FOOTER = 0
        const val ENTERING = 1
        const val EVENT = 2
        const val LEAVING = 3

        /**
         * The shared instance that isEmpty compares against; it already has pageCount 1 because
         * init runs appendHistory on an empty list.
         */
        val EMPTY = VisitHistoryViewModel()
    }

    var pageCount: Int = 0
        private set
    /**
     * Declared before init so that the value set by the init call is not overwritten by this false
     * initializer.
     */
    var isComplete: Boolean = false
    var lastHistoryRecordTime: String? = null
        private set
    val visitInfoList: MutableList<VisitInfo> = mutableListOf()

    init {
        appendHistory(items, isComplete)
    }

    /**
     * Each record becomes one ENTERING row, then one EVENT row per history event, then one LEAVING
     * row, so a record with 2 events adds 4 rows. Dates are shifted to timeZone, and null dates
     * stay null.
     */
    fun appendHistory(items: List<VisitHistoryRecord>, isComplete: Boolean) {
        items.forEach { record ->
            visitInfoList.add(VisitInfo.enteringInfo(record.startDate?.toTimeZone(timeZone)))
            record.historyEvents.forEach { event ->
                visitInfoList.add(VisitInfo(
                        event.workoutTitle,
                        event.roomTitle,
                        event.trainerName,
                        event.trainerPosition,
                        event.startDate?.toTimeZone(timeZone),
                        event.endDate?.toTimeZone(timeZone),
                        event.count,
                        event.arrivalStatus,
                        event.status
                ))
            }
            visitInfoList.add(VisitInfo.leavingInfo(record.endDate?.toTimeZone(timeZone)))
        }
        pageCount++
        lastHistoryRecordTime = mathFormattedLastRecordTime(items)
        this.isComplete = isComplete
    }

    private fun mathFormattedLastRecordTime(list: List<VisitHistoryRecord>) =
            mathLastRecordTime(list)?.let { TimeUtils.toServerDateTime(it) }

    /**
     * Picks the last record in list order that has an endDate, so for ends [10:00, null] it
     * returns 10:00. The raw endDate is used, not the timeZone-shifted one.
     */
    private fun mathLastRecordTime(list: List<VisitHistoryRecord>) = list.lastOrNull { it.endDate != null }?.endDate

    private fun mathFormattedFirstRecordServerTime(list: List<VisitHistoryRecord>): String? =
            mathFirstRecordServerTime(list)?.let { TimeUtils.toServerDateTime(it) }

    private fun mathFirstRecordServerTime(list: List<VisitHistoryRecord>) = list.firstOrNull { it.startDate != null }?.startDate

    val firstRecordServerTime: String? = mathFormattedFirstRecordServerTime(items)

    fun getSize(): Int = visitInfoList.size

    /**
     * VisitHistoryViewModel does not override equals, so this is reference identity: it is true
     * only for EMPTY, not for another instance built with no items.
     */
    fun isEmpty(): Boolean = this == VisitHistoryViewModel.EMPTY

    class VisitInfo(
            val title: String? = null,
            val roomName: String? = null,
            val trainerName: String? = null,
            val trainerPosition: String? = null,
            val startDate: DateTime? = null,
            val endDate: DateTime? = null,
            val count: Float? = null,
            val arrivalStatus: String? = null,
            val status: String? = null,
            val type: Int = VisitHistoryViewModel.EVENT
    ) {
        companion object {
            fun enteringInfo(time: DateTime?) = VisitInfo(startDate = time, type = VisitHistoryViewModel.ENTERING)

            fun leavingInfo(time: DateTime?) = VisitInfo(endDate = time, type = VisitHistoryViewModel.LEAVING)
        }
    }
}
