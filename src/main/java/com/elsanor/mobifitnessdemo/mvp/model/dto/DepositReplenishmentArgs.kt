/*
 * Immutable pair of customer and deposit ids, both defaulting to empty strings.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class DepositReplenishmentArgs(
        val customerId: String = "",
        val depositId: String = ""
)
