/*
 * Holds a bonus record; every field is nullable and defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class BonusJson(
    val id: Long? = null,
    val credits: Int? = null,
    val comment: String? = null,
    val help: String? = null
)
