/*
 * Holds the immutable state of a schedule screen: the selected customer, the customers to pick
 * from, and a flat list of display rows. Each of the four row kinds implements GroupedItem and
 * carries a viewType constant from the companion object, so a list adapter can choose a layout per
 * row. Emptiness checks compare against default-built instances through data-class equality.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime

/**
 * Represents a view model for the My Schedule feature.
 */
data class MyScheduleViewModel(
    val selectedCustomerId: String = "",
    val customers: List<CustomerInfo> = emptyList(),
    val items: List<GroupedItem> = emptyList(),
    val isLoading: Boolean = false
) {
    /**
     * True only when all four fields hold their defaults, so a state with isLoading set and no
     * items is not empty.
     */
    val isEmpty: Boolean get() = this == EMPTY

    /**
     * time defaults to DateTime(0L), the epoch, and isActive defaults to true while every other
     * flag defaults to false.
     */
    data class Item(
        val id: String,
        val color: Int,
        val time: DateTime = DateTime(0L),
        val duration: Int = 0,
        val title: String = "",
        val club: String = "",
        val room: String = "",
        val trainer: String = "",
        val change: Change = Change.EMPTY,
        val isNew: Boolean = false,
        val hasFirstFree: Boolean = false,
        val isCommerce: Boolean = false,
        val isActive: Boolean = true,
        val isFlame: Boolean = false,
        val hasCall: Boolean = false,
        val canCalendar: Boolean = false,
        val canStar: Boolean = false,
        val canDelete: Boolean = false,
        val isPersonal: Boolean = false,
        override val viewType: Int = VIEW_TYPE_ITEM
    ) : GroupedItem

    /**
     * viewType is a constructor parameter, so a caller can pass a value other than the matching
     * constant.
     */
    data class Section(
        val title: String = "",
        override val viewType: Int = VIEW_TYPE_SECTION
    ) : GroupedItem

    data class SectionFooter(
        override val viewType: Int = VIEW_TYPE_FOOTER
    ) : GroupedItem

    data class WaitingListLabel(
        val hasWaitingList: Boolean = true,
        override val viewType: Int = VIEW_TYPE_WAITING_LIST_LABEL
    ) : GroupedItem

    data class Change(
        val title: String = "",
        val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
        val isVisible: Boolean = false
    ) {
        /**
         * A change with a title but isVisible false still differs from EMPTY, so it is not empty.
         */
        val isEmpty: Boolean get() = this == EMPTY

        companion object {
            val EMPTY = Change()
        }
    }

    data class CustomerInfo(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val isDefaultCustomer: Boolean = false
    )

    interface GroupedItem {
        val viewType: Int
    }

    /**
     * These four values must stay distinct, or rows of different kinds would share one viewType.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_WAITING_LIST_LABEL = 3

        val EMPTY = MyScheduleViewModel()
    }
}
