/*
 * Collects a personal training booking's choices; every field defaults to null or empty.
 */
package com.elsanor.mobifitnessdemo.database

data class PersonalTrainingSummary(
    val club: Club? = null,
    val trainer: Trainer? = null,
    val sku: Sku? = null,
    val slotTime: SlotTime? = null,
    val customerId: String = "",
    val comment: String = ""
)
