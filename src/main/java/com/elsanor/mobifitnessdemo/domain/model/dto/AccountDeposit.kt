/*
 * Holds one account deposit as string fields, with equality and hashing based only on id.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class AccountDeposit(
    val id: String = "",
    val name: String = "",
    val balance: String = "",
    val type: String = "",
    val entityId: String = "",
    val customerName: String = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDeposit) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * True for any deposit with an empty id, whatever its other fields hold, because equals
     * compares only id.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        val EMPTY = AccountDeposit()
    }
}
