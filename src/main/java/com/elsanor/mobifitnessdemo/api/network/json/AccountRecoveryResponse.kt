/*
 * Holds a nullable result string and password type, both defaulting to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AccountRecoveryResponse(
    val result: String? = null,
    val passwordType: String? = null
)
