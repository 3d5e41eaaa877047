/*
 * Holds a status id and title, plus a credit count that defaults to zero rather than null.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class StatusJson(
    val id: String? = null,
    val title: String? = null,
    val totalCredits: Int? = 0
)
