/*
 * Immutable state for one SKU price's details: its text, price, agreement link, money format,
 * payment flow and loading flag.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class ShoppingSkuPriceDetailsViewModel(
    val skuId: String = "",
    val clubId: String = "",
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val price: Number? = null,
    val agreementUrl: String = "",
    val moneyFormat: MoneyFormat? = null,
    val paymentFlow: String = "",
    val isLoading: Boolean = false
) {
    /**
     * True only when every constructor property equals its default, since data-class equality
     * compares all of them against EMPTY.
     */
    val isEmpty: Boolean get() = this == EMPTY
    companion object {
        val EMPTY = ShoppingSkuPriceDetailsViewModel()
    }
}
