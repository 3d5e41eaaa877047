package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A component of a screen in the design scheme, as the server sends it.
 */
data class ComponentDto(
    val component: String,
    val variant: String,
    val sortOrder: Int,
    val parameters: Map<String, Any>?
)
