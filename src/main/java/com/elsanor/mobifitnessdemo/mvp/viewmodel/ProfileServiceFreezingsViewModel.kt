package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

/**
 * State of a service's freezings list: the service, its freeze days (total, still allowed and the
 * minimum length), the planned freezes and whether a new freeze may be added.
 */
data class ProfileServiceFreezingsViewModel(
        val id: String = "",
        val serviceName: String = "",
        val freezeAllowedTotal: Int = 0,
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val items: List<Item> = emptyList(),
        val addFreezeEnabled: Boolean = false,
        val isLoading: Boolean = false
) {
    data class Item(
            val id: String,
            val start: DateTime,
            val end: DateTime
    )

    companion object {
        val EMPTY = ProfileServiceFreezingsViewModel()
    }
}
