/*
 * Bundles colours, properties and screen layouts into one design scheme, with no defaults.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class DesignSchemeDto(
    val colors: ColorSchemeDto,
    val properties: DesignPropertiesDto,
    val layout: List<ScreenDto>
)
