/*
 * Holds the screen state for one deposit and its paged operation history. appendHistory turns each
 * page of DepositHistoryItem records into day-header rows and data rows and returns an updated
 * copy. lastRecordTime carries the previous page's last date, so a day that spans two pages gets
 * only one header.
 */
package com.elsanor.mobifitnessdemo.mvp.model

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrNull
import com.elsanor.mobifitnessdemo.utils.toTimeZone
import com.elsanor.mobifitnessdemo.utils.update
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

data class DepositDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val balance: String = "",
    val type: String = "",
    val moneyFormat: MoneyFormat? = null,
    val timeZone: DateTimeZone? = null,
    val isReplenishmentEnabled: Boolean = false,
    val today: String = "",
    val yesterday: String = "",
    val isComplete: Boolean = false,
    val pageCount: Int = 0,
    val firstRecordServerTime: String? = null,
    val lastRecordTime: DateTime? = null,
    val history: MutableList<HistoryItem> = mutableListOf()
) {

    companion object {
        /**
         * These are the row kinds in history: a time-only row is a day header, and a data row is
         * an operation with a cost and a title.
         */
        const val HISTORY_ITEM_TYPE_TIME_ONLY = 0
        const val HISTORY_ITEM_TYPE_DATA = 1

        /**
         * isEmpty compares against this default with data-class equality, so any changed field
         * makes a model non-empty.
         */
        val EMPTY = DepositDetailsViewModel()
    }

    data class HistoryItem(
        val time: String,
        val type: Int = HISTORY_ITEM_TYPE_TIME_ONLY,
        val cost: Float = 0f,
        val title: String = "",
        val dateTime: DateTime? = null
    ) {
        fun isOnlyTime() = type == HISTORY_ITEM_TYPE_TIME_ONLY
    }

    fun isEmpty() = this == EMPTY

    fun getHistoryItem(position: Int) = history[position]

    fun getHistorySize() = history.size

    fun appendHistory(items: List<DepositHistoryItem>, isComplete: Boolean): DepositDetailsViewModel {
        val currentTime = DateTime.now()
        // This starts from the previous page's last date. If that was 5 March and the new page
        // opens with a 5 March record, no second header is added.
        var prevTime = lastRecordTime
        // Each record becomes a header, when its local date differs from the previous record's,
        // followed by its data row. A record whose time fails to parse has a null time and gets a
        // header with an empty title.
        val newHistory = items.map { item ->
            item.time?.parseDateTimeOrNull()?.toTimeZone(timeZone).let { time ->
                arrayListOf<HistoryItem>().apply {
                    // A day header goes before the first record of each new day
                    if (prevTime == null || prevTime?.toLocalDate() != time?.toLocalDate()) {
                        prevTime = time
                        add(HistoryItem(currentTime.getDayTitle(time)))
                    }
                    add(
                        HistoryItem(
                            TimeUtils.getDayMonthTimeAs24Hours(time),
                            HISTORY_ITEM_TYPE_DATA,
                            item.cost ?: 0f,
                            item.operation ?: "",
                            dateTime = time
                        )
                    )
                }
            }
        }.flatten()
        val newHistoryList = history.update {
            this.addAll(newHistory)
        }
        // pageCount grows only for a non-empty page, and firstRecordServerTime keeps the first
        // value it was given. An empty page sets lastRecordTime to null.
        return copy(
            isComplete = isComplete,
            pageCount = if (items.isEmpty()) pageCount else pageCount + 1,
            firstRecordServerTime = firstRecordServerTime ?: items.firstOrNull()?.time,
            lastRecordTime = items.lastOrNull()?.time?.parseDateTimeOrNull()?.toTimeZone(timeZone),
            history = newHistoryList
        )
    }

    /**
     * The receiver is the current time. The same date gives "today", the date before gives
     * "yesterday", and anything else gets a full date title.
     */
    private fun DateTime.getDayTitle(dateTime: DateTime?) = if (dateTime != null) {
        // For example, if now is 10 May, a 9 May record gets the yesterday label and an 8 May
        // record gets a full date.
        when {
            toLocalDate() == dateTime.toLocalDate() -> today.toLowerCase(Locale.getDefault())
            minusDays(1).toLocalDate() == dateTime.toLocalDate() -> yesterday.toLowerCase(Locale.getDefault())
            else -> TimeUtils.getDayWithMonthAndDayOfWeek(dateTime)
        }
    } else ""
}
