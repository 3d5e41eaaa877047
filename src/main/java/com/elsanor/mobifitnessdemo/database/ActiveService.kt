/*
 * Describes one purchased service as a ShoppingItem, exposing its balance as both an amount and a
 * price; equality and hashing depend on id alone.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import kotlin.math.ceil

data class ActiveService(
    private val id: String = "",
    private val title: String = "",
    val priceType: String = "",
    var type: ServiceType = ServiceType.NO_TYPE,
    var status: ServiceStatus = ServiceStatus.NO_STATUS,
    var typeService: String? = null,
    var endDate: DateTime? = null,
    var statusDate: DateTime? = null,
    var balance: Number? = null,
    var initialBalance: Number = 0
) : ShoppingItem {

    override fun getId(): String {
        return id
    }

    override fun getTitle(): String {
        return title
    }

    /**
     * Rounds the balance up to a whole number, so 2.3 becomes 3; a null balance gives null.
     */
    override fun getAmount(): Int? {
        return balance?.let { ceil(it.toFloat()).toInt() }
    }

    override fun getPrice(): Float? {
        return balance?.toFloat()
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Replaces the data-class equality: two entries with the same id are equal even when status,
     * balance or dates differ, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ActiveService && id == other.id
    }

    fun isActiveStatus(): Boolean {
        return status == ServiceStatus.ACTIVE
    }

    enum class ServiceType {
        MEMBERSHIP, PACKAGE, SERVICE, NO_TYPE
    }

    enum class ServiceStatus {
        ACTIVE, NOT_ACTIVE, FROZEN, LOCKED, NO_STATUS, CLOSED
    }

}
