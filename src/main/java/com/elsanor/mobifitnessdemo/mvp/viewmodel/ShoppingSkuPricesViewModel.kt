/*
 * Immutable state for a SKU's price list, holding priced items and an optional money format.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPricesViewModel(
    val skuId: String = "",
    val filter: String = "",
    val items: List<Item> = emptyList(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false
) {
    /**
     * Data-class equality compares every field, so a loading flag or any filter text makes this
     * non-empty.
     */
    fun isEmpty() = this == EMPTY
    companion object {
        val EMPTY = ShoppingSkuPricesViewModel()
    }

    data class Item(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val price: Number? = null
    )
}
