/*
 * Immutable city-list screen state: loading flag, entries and filter text.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class CityListViewModel(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {
    /**
     * A city entry with a string id.
     */
    data class Item(
            val id: String = "",
            val title: String = ""
    )
}
