/*
 * Wraps a single SMS code string, null when constructed without one.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ConfirmSmsCodeJson(
    val code: String? = null
)
