/*
 * Carries one nullable phone number, which defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class AccountRecoveryJson(
    val phone: String? = null
)
