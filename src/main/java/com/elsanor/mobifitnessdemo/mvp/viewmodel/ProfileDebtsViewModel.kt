package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import org.joda.time.DateTime

/**
 * State of the debts screen: groups of a deposit header or of the debts of one deposit and entity,
 * the sum of the selected debts, and the flag shown while the debts are loading
 * (clientPaymentSupportFlag).
 */
data class ProfileDebtsViewModel(
        val groups: List<Group> = emptyList(),
        val clubId: String = "",
        val isPaymentsEnabled: Boolean = false,
        val paymentAmount: Number = 0,
        val moneyFormat: MoneyFormat? = null,
        val clientPaymentSupportFlag: Boolean = false
) {

    val paymentsEnabled: Boolean get() = isPaymentsEnabled

    val selectedPaymentAmount: Number get() = paymentAmount

    /**
     * A group holds either deposits or debts; the factories below build one of each kind.
     */
    data class Group(
            val deposits: List<Deposit> = emptyList(),
            val debts: List<Debt> = emptyList()
    ) {
        companion object {
            fun withDeposits(deposits: List<Deposit>) = Group(deposits = deposits)

            fun withDebts(debts: List<Debt>) = Group(debts = debts)
        }
    }

    data class Deposit(
            val id: String = "",
            val name: String = "",
            val balance: Number = 0,
            val isEnabled: Boolean = false
    )

    data class Debt(
            val id: String = "",
            val depositId: String = "",
            val operation: String = "",
            val time: DateTime = DateTime(0L),
            val cost: Number = 0,
            val entityId: String = "",
            val hook: HookDto = HookDto(),
            val isSelected: Boolean = false,
            val isEnabled: Boolean = false
    ) {
        val title: String get() = operation
    }

    companion object {
        val EMPTY = ProfileDebtsViewModel()
    }
}
