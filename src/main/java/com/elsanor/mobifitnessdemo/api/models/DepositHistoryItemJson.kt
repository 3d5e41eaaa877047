/*
 * Immutable record of one deposit history entry; any field may be null.
 */
package com.elsanor.mobifitnessdemo.api.models

data class DepositHistoryItemJson(
    val time: String? = null,
    val operation: String? = null,
    val cost: Float? = null
)
