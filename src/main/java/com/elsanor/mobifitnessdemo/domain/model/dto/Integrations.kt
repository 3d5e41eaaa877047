/*
 * Wraps a list of Integration values, empty when the caller gives none.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integrations(
    val items: List<Integration> = emptyList()
)
