/*
 * Immutable state for one SKU's detail screen: text, price, club, payment flow and agreement link,
 * with an all-defaults instance marking no data.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class SkuDetailsViewModel(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val restriction: String = "",
    val price: Number? = null,
    val clubId: String = "",
    val paymentFlow: String = "",
    val moneyFormat: MoneyFormat? = null,
    val agreementUrl: String = "",
    val hasPriceTypes: Boolean = false,
    val isLoading: Boolean = false
) {
    fun isEmpty() = this == EMPTY
    /**
     * Blank or whitespace-only URLs count as no link.
     */
    fun hasAgreementLink() = agreementUrl.isNotBlank()
    companion object {
        val EMPTY = SkuDetailsViewModel()
    }
}
