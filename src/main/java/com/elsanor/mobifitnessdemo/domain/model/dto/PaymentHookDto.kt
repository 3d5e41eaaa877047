/*
 * Carries one payment hook record with id, type and status strings and a Joda DateTime, all
 * required.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import org.joda.time.DateTime

data class PaymentHookDto(
    val id: String,
    val type: String,
    val status: String,
    val date: DateTime
)
