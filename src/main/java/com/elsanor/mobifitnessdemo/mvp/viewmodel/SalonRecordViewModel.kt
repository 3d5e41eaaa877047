package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * State of the salon recording summary, with the nested states of the other salon recording
 * steps: services, staff list, staff details, time slots and service details. Defaults describe
 * empty, non-loading screens.
 */
data class SalonRecordViewModel(
        val club: ClubSummary? = null,
        val records: List<RecordSummary> = emptyList(),
        val comment: String = "",
        val isSubmitAllowed: Boolean = false,
        val isAddRecordAllowed: Boolean = false,
        val moneyFormat: MoneyFormat? = null,
        val isInProgress: Boolean = false
) {

    data class ClubSummary(
            val id: String = "",
            val title: String? = null,
            val address: String? = null,
            val phone: String? = null,
            val lat: Double? = null,
            val lng: Double? = null,
            val imageUrl: String = ""
    )

    /**
     * One record of the summary: the last record is the one being edited, and it can be deleted
     * only when there are several.
     */
    data class RecordSummary(
            val stuff: StuffSummary? = null,
            val services: List<ServiceSummary> = emptyList(),
            val slot: SlotSummary? = null,
            val duration: DurationSummary? = null,
            val isEditable: Boolean = false,
            val isDeletable: Boolean = false
    )

    data class StuffSummary(
            val imageUrl: String = "",
            val name: String = "",
            val id: String = ""
    )

    data class ServiceSummary(
            val name: String = "",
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
        /** The groups shown, i.e. the service groups left after filtering. */
        val groups: List<Group>
            get() = serviceGroups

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

    /**
     * Staff member details; images are the photo URLs, socials the profile links (null when none).
     */
    data class Stuff(
            val id: String = "",
            val name: String = "",
            val position: String = "",
            val description: String = "",
            val rating: Number = 0,
            val commentsCount: Number = 0,
            val images: List<String> = emptyList(),
            val socialVk: String? = null,
            val socialFb: String? = null,
            val socialInstagram: String? = null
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
