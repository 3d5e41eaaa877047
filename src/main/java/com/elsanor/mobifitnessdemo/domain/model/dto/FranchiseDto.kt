/*
 * Franchise record whose fields all default to empty strings or an empty list.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class FranchiseDto(
    val id: String = "",
    val code: String = "",
    val title: String = "",
    val logo: String = "",
    val tags: List<String> = emptyList()
)
