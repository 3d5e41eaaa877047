package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * State of the salon recording summary, with the nested states of the other salon recording
 * steps: services, staff list, staff details, time slots and service details. Defaults describe
 * empty, non-loading screens.
 */
data class SalonRecordViewModel(
        val visibleClubSummary: ClubSummary? = null,
        val visibleRecords: List<RecordSummary> = emptyList(),
        val visibleComment: String = "",
        val isAvailableSubmit: Boolean = false,
        val isAllRecordsFormed: Boolean = false,
        val moneyFormat: MoneyFormat? = null,
        val isInProgress: Boolean = false
) {

    data class ClubSummary(
            val id: String = "",
            val title: String? = null,
            val address: String? = null,
            val phone: String? = null,
            val latitude: Double = 0.0,
            val longitude: Double = 0.0,
            val emblemUrl: String = ""
    )

    /**
     * One record of the summary; isActiveElement marks the last record when there are several.
     */
    data class RecordSummary(
            val visibleStaffSummary: StuffSummary? = null,
            val visibleServices: List<ServiceSummary> = emptyList(),
            val visibleSlotSummary: SlotSummary? = null,
            val visibleDurationSummary: DurationSummary? = null,
            val isLastElement: Boolean = false,
            val isActiveElement: Boolean = false
    )

    data class StuffSummary(
            val photo: String = "",
            val title: String = "",
            val id: String = ""
    )

    data class ServiceSummary(
            val title: String = "",
            val id: String = ""
    )

    data class SlotSummary(
            val dateTime: DateTime
    )

    data class DurationSummary(
            val duration: Int = 0,
            val minPrice: Float = 0f,
            val maxPrice: Float = 0f
    )

    /**
     * Service selection step. filter is the search text; expressFlag limits the list to services
     * that fit the free time, and only while expressAllowed.
     */
    data class Services(
            val serviceGroups: List<Group> = emptyList(),
            val selectedServiceIds: Set<String> = emptySet(),
            val filter: String = "",
            val expressFlag: Boolean = false,
            val expressAllowed: Boolean = false,
            val moneyFormat: MoneyFormat? = null,
            val isLoading: Boolean = false
    ) {
        data class Group(
                val id: String = "",
                val title: String = "",
                val items: List<Item> = emptyList()
        )

        data class Item(
                val id: String = "",
                val title: String = "",
                val minPrice: Float = 0f,
                val maxPrice: Float = 0f,
                val duration: Int = 0,
                val relatedServices: Set<String> = emptySet()
        )
    }

    /**
     * Staff selection step; selectedItem is the id of the chosen staff member, null for none.
     */
    data class Stuffs(
            val items: List<Item> = emptyList(),
            val selectedItem: String? = null,
            val filter: String = "",
            val isLoading: Boolean = false
    ) {
        /**
         * An item with an empty id stands for "any staff member".
         */
        data class Item(
                val id: String = "",
                val name: String = "",
                val position: String = "",
                val thumbnailUrl: String = "",
                val rating: Number = 0,
                val services: List<String> = emptyList()
        )
    }

    data class Stuff(
            val id: String = "",
            val title: String = "",
            val position: String = "",
            val description: String = "",
            val rating: Number = 0,
            val commentsCount: Number = 0,
            val catalogItems: List<String> = emptyList()
    )

    /**
     * Time slot step: items are the available dates, morning/day/evening the slots of loadedDate.
     */
    data class Slots(
            val items: List<DateTime>? = null,
            val selectedDate: DateTime? = null,
            val selectedSlot: DateTime? = null,
            val loadedDate: DateTime? = null,
            val morning: List<DateTime> = emptyList(),
            val day: List<DateTime> = emptyList(),
            val evening: List<DateTime> = emptyList(),
            val loading: Boolean = false
    )

    data class Service(
            val id: String = "",
            val title: String = "",
            val duration: Int = 0,
            val description: String = "",
            val minPrice: Float = 0f,
            val maxPrice: Float = 0f,
            val priceLabel: String = ""
    )
}
