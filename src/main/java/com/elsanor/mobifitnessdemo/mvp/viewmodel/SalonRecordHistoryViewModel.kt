package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * State of the salon record history: past and upcoming bookings, whether the past page is shown
 * first (there are past bookings but no upcoming ones) and the club's money format.
 */
data class SalonRecordHistoryViewModel(
        val isLoading: Boolean = false,
        val displayPastFirst: Boolean = false,
        val itemsPast: List<Item> = emptyList(),
        val itemsUpcoming: List<Item> = emptyList(),
        val moneyFormat: MoneyFormat? = null
) {
    /**
     * One booking: its staff names, service names, total price, length in minutes and start.
     */
    data class Item(
            val id: String = "",
            val staffName: String = "",
            val services: List<String> = emptyList(),
            val price: Float = 0f,
            val duration: Int = 0,
            val start: DateTime = DateTime(0L)
    )
}
