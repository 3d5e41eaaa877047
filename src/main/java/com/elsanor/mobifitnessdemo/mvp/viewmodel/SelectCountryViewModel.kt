package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the country selection dialog: the countries that match the filter text (by ISO code,
 * title or phone code).
 */
data class SelectCountryViewModel(
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {
    data class Item(
            val isoCode: String = "",
            val title: String = "",
            val phoneCode: String = ""
    )
}
