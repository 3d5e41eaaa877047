/*
 * Set of feature switches; each flag defaults to false, so an omitted switch counts as disabled.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Features(
    val isVideoEnabled: Boolean = false,
    val isBonusesEnabled: Boolean = false,
    val isPrizesEnabled: Boolean = false,
    val isStatusesEnabled: Boolean = false,
    val isPurchasesEnabled: Boolean = false,
    val isPaymentsEnabled: Boolean = false,
    val isSpa: Boolean =  false
)
