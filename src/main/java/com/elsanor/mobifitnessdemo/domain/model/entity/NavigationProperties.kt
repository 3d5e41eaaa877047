package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The side menu's design: header variant, background type and colors (as color ints).
 */
data class NavigationProperties(
    val headerVariant: String,
    val backgroundType: String,
    val background: Int,
    val icons: Int,
    val text: Int,
    val separator: Int,
    val activeItem: Int,
    val activeItemText: Int,
    val warning: Int
)
