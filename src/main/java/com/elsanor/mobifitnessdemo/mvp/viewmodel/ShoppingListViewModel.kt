/*
 * Immutable screen state for a club's shopping list: sections of priced items, the set of expanded
 * section ids, an all-expanded flag, a filter string and a money format.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingListViewModel(
    val clubId: String = "",
    val membershipId: String? = null,
    val isLoading: Boolean = false,

    val data: List<Section> = emptyList(),
    val expandedSections: Set<String> = setOf(),
    val allExpanded: Boolean = false,

    val filter: String = "",
    val moneyFormat: MoneyFormat? = null
) {
    /**
     * Compares this state with EMPTY using data-class equality, so it is true only while every
     * field keeps its default; for example, isLoading = true alone makes it false.
     */
    val isEmpty: Boolean get() = this == EMPTY
    companion object {
        val EMPTY = ShoppingListViewModel()
    }

    data class Section(
        val id :String,
        val title : String,
        val isSuperSection: Boolean = false,
        val items : List<Item> = emptyList()
    )
    data class Item(
        val id :String,
        val title : String,
        val hasPriceTypes: Boolean = false,
        val price: Float? = null
    )
}
