package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * A screen of the design scheme: its id, the palette it is drawn with ("canvas" or "cards") and
 * its components.
 */
data class ScreenInfo(
    val id: String,
    val design: String,
    val components: List<ComponentInfo> = emptyList()
)
