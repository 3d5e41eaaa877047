/*
 * Immutable prize record whose defaults allow constructing it without arguments.
 */
package com.elsanor.mobifitnessdemo.api.models

data class Prize(
    val id: Long = 0L,
    val title: String = "",
    val image: String = "",
    val credits: Int = 0
)
