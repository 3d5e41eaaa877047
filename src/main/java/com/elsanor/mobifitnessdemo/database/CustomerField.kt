/*
 * Pairs two flags for a customer field, enabled and required, both false by default.
 */
package com.elsanor.mobifitnessdemo.database

data class CustomerField(
    val isEnabled: Boolean = false,
    val isRequired: Boolean = false
)
