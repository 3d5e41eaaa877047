/*
 * Holds an ordered list of strings, which is empty when none is supplied.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class SalonReserveFieldsOrder(
    val items: List<String> = emptyList()
)
