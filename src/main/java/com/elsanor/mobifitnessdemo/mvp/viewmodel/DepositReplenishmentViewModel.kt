package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat

/**
 * State of the deposit replenishment screen: the customer, club and deposit to refill, the entered
 * amount and the money format of the club. Payment is allowed once a deposit is loaded and the
 * amount is above zero.
 */
data class DepositReplenishmentViewModel(
        val customerId: String = "",
        val clubId: String = "",
        val depositId: String = "",
        val depositName: String = "",
        val amount: Float = 0f,
        val moneyFormat: MoneyFormat? = null
) {
    val paymentAllowed: Boolean
        get() = depositId.isNotBlank() && amount > 0f

    companion object {
        val EMPTY = DepositReplenishmentViewModel()
    }
}
