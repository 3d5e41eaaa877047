/*
 * Error payload whose errors arrive already keyed, unlike ErrorArrayJson's string list.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ErrorJson(
    val code: Int? = 0,
    val result: String? = null,
    val errors: Map<String, String>? = null
)
