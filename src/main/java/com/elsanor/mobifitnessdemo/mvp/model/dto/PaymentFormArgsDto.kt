/*
 * Holds the arguments for a payment form, with blank or zero defaults.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class PaymentFormArgsDto(
    val clubId: String = "",
    val flow: String = "",
    val objectIds: List<String> = emptyList(),
    val paymentAmount: Number = 0,
    val customerId: String = "",
    val resultKey: String = ""
) {
    companion object {
        val EMPTY = PaymentFormArgsDto()
    }
    /**
     * True only when all six fields equal their defaults.
     */
    fun isEmpty() = this == EMPTY
}
