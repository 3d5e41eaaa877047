package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.LatLngLocation

/**
 * State of the club list and map: the clubs grouped for display, the cities to choose from, the
 * chosen city, the search filter, the sort type ("sort_by_order" or "sort_by_distance") and the
 * customer's location, empty while unknown.
 */
data class ClubListViewModel(
        val groups: List<Group> = emptyList(),
        val cities: List<City> = emptyList(),
        val city: String = "",
        val filter: String = "",
        val sortTypes: List<String> = emptyList(),
        val sortType: String = "sort_by_order",
        val customerLocation: LatLngLocation = LatLngLocation()
) {

    /**
     * distance is null while the customer's location is unknown.
     */
    data class City(
            val title: String,
            val distance: Number? = null
    )

    data class Group(
            val title: String?,
            val items: List<Item> = emptyList()
    )

    data class Item(
            val id: Long = 0L,
            val title: String = "",
            val address: String = "",
            val imageUrl: String = "",
            val isDefault: Boolean = false,
            val distance: Number? = null,
            val city: String? = null,
            val order: Int = 0,
            val location: LatLngLocation = LatLngLocation()
    )
}
