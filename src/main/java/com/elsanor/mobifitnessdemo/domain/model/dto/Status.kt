/*
 * A status entry with an identifier, a title and a credit total, defaulting to empty strings and
 * zero.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Status(
    val id: String = "",
    val title: String = "",
    val totalCredits: Int = 0
)
