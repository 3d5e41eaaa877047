package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The design scheme's general properties: the buttons' corner radius, the navigation bar's
 * variant and the side menu's design.
 */
data class SchemeProperties(
    val buttonsRadius: Int,
    val navbarVariant: String,
    val navigationProperties: NavigationProperties
)
