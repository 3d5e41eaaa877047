/*
 * Holds the SMS confirmation result; registrationNeeded defaults to false, the strings to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ConfirmSmsResponseJson(
    val registrationNeeded: Boolean = false,
    val externalStatus: String? = null,
    val newAccessToken: String? = null,
)
