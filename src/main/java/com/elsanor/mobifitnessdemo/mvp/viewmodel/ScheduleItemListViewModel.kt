/*
 * Immutable state for a list of group schedule rows. Being data classes, equality and copy()
 * follow the constructor values, so a changed filter or row gives a new state that is not equal to
 * the old one. Every outer field has a default, so ScheduleItemListViewModel() is an empty list
 * dated at the moment it is built.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import org.joda.time.DateTime

/**
 * One day (or one request) of group schedule rows: the items from dateFrom on, with the club,
 * the commercial-only switch and the instructor they were filtered by.
 */
data class ScheduleItemListViewModel(
        val clubId: String = "",
        val onlyCommerce: Boolean = false,
        val instructorTitle: String = "",
        val dateFrom: DateTime = DateTime(),
        val items: List<Item> = emptyList()
) {

    /**
     * Only id and dateInCurrentTimeZone have no default, so a row needs at least those two values;
     * every flag defaults to false.
     */
    data class Item(
            val id: String,
            val color: Int = 0,
            val dateInCurrentTimeZone: DateTime,
            val duration: Int = 0,
            val workoutTitle: String = "",
            val locationTitle: String = "",
            val club: String = "",
            val age: String = "",
            val level: String = "",
            val trainersNames: String = "",
            val change: Change = Change(),
            val isNew: Boolean = false,
            val isFree: Boolean = false,
            val isCommercial: Boolean = false,
            val isEditable: Boolean = false,
            val isPopular: Boolean = false,
            val isPreEntry: Boolean = false,
            val isCancellationAvailable: Boolean = false
    )

    /**
     * The default Change has an empty message, type UNKNOWN and isVisible false.
     */
    data class Change(
            val message: String = "",
            val type: ScheduleChangeType = ScheduleChangeType.UNKNOWN,
            val isVisible: Boolean = false
    )
}
