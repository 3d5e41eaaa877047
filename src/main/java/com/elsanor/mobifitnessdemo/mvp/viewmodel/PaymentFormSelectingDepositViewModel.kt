/*
 * Holds immutable state for choosing a deposit to pay with: the chosen deposit id, deposits
 * grouped under customers, a money format, and loading and selection flags.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

data class PaymentFormSelectingDepositViewModel(
    val selectedDepositId: String = "",
    val groups: List<CustomerDeposits> = listOf(),
    val moneyFormat: MoneyFormat? = null,
    val isLoading: Boolean = false,
    val depositSelected: Boolean = false,
) {
    /**
     * Relies on data-class equality, so any field off its default, even isLoading alone, makes
     * this false.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {
        val EMPTY = PaymentFormSelectingDepositViewModel()
    }

    data class CustomerDeposits(
        val id: String = "",
        val title: String = "",
        val isSelf: Boolean = false,
        val deposits: List<Deposit> = listOf(),
    )

    data class Deposit(
        val id: String = "",
        val title: String = "",
        val balance: Number = 0,
        val enabled: Boolean = true,
    )
}
