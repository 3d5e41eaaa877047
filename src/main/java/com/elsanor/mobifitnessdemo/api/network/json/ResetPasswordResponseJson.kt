/*
 * Wraps one nullable result string, which defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ResetPasswordResponseJson(
    val result: String? = null
)
