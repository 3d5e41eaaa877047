/*
 * Describes one screen by its name and design, along with its component settings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class ScreenDto(
    val screen: String,
    val design: String,
    val settings: List<ComponentDto>,
)
