/*
 * Wraps one optional locale string, which is null when not set.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class LocaleJson(
    val locale: String? = null
)
