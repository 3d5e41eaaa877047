package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A city of the franchise selection.
 */
data class CityDto(
    val id: String = "",
    val title: String = ""
)
