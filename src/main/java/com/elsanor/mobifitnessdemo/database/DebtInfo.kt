/*
 * Pairs a total debt with its entries; isEmpty checks for the default instance.
 */
package com.elsanor.mobifitnessdemo.database

data class DebtInfo(
    val totalDebt: Float = 0.0f,
    val debtList: List<DebtDetailsItem> = emptyList()
) {
    companion object {
        val EMPTY = DebtInfo()
    }
    /**
     * Data-class equality means any zero total with an empty list counts as empty.
     */
    fun isEmpty(): Boolean = this == EMPTY
}
