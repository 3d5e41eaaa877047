/*
 * Holds a prize's id, title, images text and total credits, all nullable.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class PrizeJson(
    val id: Long? = 0,
    val title: String? = null,
    val images: String? = null,
    val totalCredits: Int? = 0
)
