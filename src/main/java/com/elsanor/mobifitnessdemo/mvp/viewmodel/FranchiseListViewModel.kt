package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * State of the franchise list: the franchises that match the filter text, each with its code
 * (blank when codes are not shown), title and logo.
 */
data class FranchiseListViewModel(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val filter: String = ""
) {
    data class Item(
            val id: String = "",
            val code: String = "",
            val title: String = "",
            val imageUrl: String = ""
    )
}
