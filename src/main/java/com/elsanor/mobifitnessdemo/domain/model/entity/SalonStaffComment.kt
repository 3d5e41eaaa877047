package com.elsanor.mobifitnessdemo.domain.model.entity

import org.joda.time.DateTime

/**
 * A customer's review of a specialist or trainer.
 */
data class SalonStaffComment(
    val id: String,
    val author: String,
    val date: DateTime,
    val text: String,
    val rating: Number
)
