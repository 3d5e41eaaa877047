/*
 * Immutable arguments for deposit details, with empty-string and false defaults.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class DepositDetailsArgs(
        val customerId: String = "",
        val depositId: String = "",
        val depositTitle: String = "",
        val isBonus: Boolean = false
) {
    companion object {
        /**
         * EMPTY equals any instance built with no arguments, since data class equality compares
         * all four fields.
         */
        val EMPTY = DepositDetailsArgs()
    }
}
