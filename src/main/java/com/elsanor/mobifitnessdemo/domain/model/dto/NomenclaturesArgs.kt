/*
 * Bundles arguments for a nomenclature query: clubId and customerId are always non-null strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

/**
 * Built with no arguments, the ids are empty, the filters null and both flags false.
 */
data class NomenclaturesArgs(
    val clubId: String = "",
    val activityId: String? = null,
    val date: DateTime? = null,
    val trainerId: String? = null,
    val prolongServiceId: String? = null,
    val customerId: String = "",
    val onlySelect: Boolean = false,
    val finishWhenSuccess: Boolean = false,
)
