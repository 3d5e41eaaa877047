/*
 * Holds immutable state for choosing a payment variant: the chosen variant id, the variants
 * offered, a money format, and loading and internal-error flags.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PaymentFormSelectingVariantViewModel(
    val selectedVariantId: String = "",
    val variants: List<Variant> = listOf(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false,
    val showInternalError: Boolean = false,
) {
    /**
     * True only when every field still equals its default under data-class equality.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = PaymentFormSelectingVariantViewModel()
    }


    data class Variant(
        val id: String = "",
        val type: String = "",
        val hasMany: Boolean = false,
        val balance: Number = 0,
        val enabled: Boolean = true
    )
}
