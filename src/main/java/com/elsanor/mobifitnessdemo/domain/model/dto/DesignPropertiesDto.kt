/*
 * Holds design settings; the button radius is nullable and has no default.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class DesignPropertiesDto(
    val buttonsRadius: Int?
)
