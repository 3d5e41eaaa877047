/*
 * Holds account settings and derives display values from the nested customer and balance,
 * including loyalty status from totalCredits; newInstance marks a stub built from defaults.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.api.models.Balance
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType

data class AccountSettings(
    val defaultClubId: String = "",
    val barCodeType: String = "",
    val balance: Balance = Balance(),
    val status: Status = Status(),
    val countryId: Long = 0L,
    val customer: Customer = Customer(),
    val isEditAllowed: Boolean = true,
    val locale: String = "",
    val notificationType: NotificationType = NotificationType.USER_SCHEDULE,
    val relatives: Map<String, CustomerRelative> = emptyMap(),
    val isStub: Boolean = false
) {
    val card: String
        get() = customer.card
    val phone: String
       get() = customer.phone


    fun isLoggedIn(): Boolean {
        return customer.isLoggedIn()
    }

    /**
     * Joins the last, first and middle names with single spaces and skips blank parts, so a
     * customer with only a first name gives just that name.
     */
    val userName: String
        get() = listOf(customer.lastName, customer.firstName, customer.middleName)
            .filter { it.isNotBlank() }.joinToString(" ")

    fun getCurrentStatusText(statuses: List<Status>): String {
        return getCurrentStatus(statuses)?.title ?: ""
    }

    /**
     * Assumes statuses are sorted by ascending totalCredits. With thresholds 0, 100 and 500 and a
     * balance of 150, the first higher threshold is at index 2, so index 1 is current; below every
     * threshold, index −1 gives null.
     */
    fun getCurrentStatus(statuses: List<Status>): Status? {
        val totalCredits = balance.totalCredits
        val index = statuses.indexOfFirst { it.totalCredits > totalCredits }
        // no higher status left: the last one is the current one
        return statuses.getOrNull(if (index == -1) statuses.lastIndex else index - 1)
    }

    /**
     * Returns null when no status is higher, since getOrNull(-1) is null.
     */
    fun getNextStatus(statuses: List<Status>): Status? {
        val totalCredits = balance.totalCredits
        val index = statuses.indexOfFirst { it.totalCredits > totalCredits }
        return statuses.getOrNull(index)
    }


    companion object {
        fun newInstance(): AccountSettings {
            return AccountSettings(isStub = true)
        }
    }
}
