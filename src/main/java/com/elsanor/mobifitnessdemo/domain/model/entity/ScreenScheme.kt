package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The design scheme's screens by id.
 */
data class ScreenScheme(
    val screens: Map<String, ScreenInfo> = emptyMap()
)
