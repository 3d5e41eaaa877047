package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the franchise country list: the countries that match the filter text, each with its
 * ISO code and phone code.
 */
data class CountryListViewModel(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {
    data class Item(
            val id: String = "",
            val isoCode: String = "",
            val title: String = "",
            val code: String = ""
    )
}
