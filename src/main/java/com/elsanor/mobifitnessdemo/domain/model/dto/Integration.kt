/*
 * Groups four required string values for one integration, none with a default.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class Integration(
    val customUrl: String,
    val id: String,
    val appId: String,
    val packageName: String,
)
