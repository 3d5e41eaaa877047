/*
 * Error payload whose errors arrive as a plain list of strings.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ErrorArrayJson(
    val code: Int? = 0,
    val result: String? = null,
    val errors: List<String>? = null
) {
    /**
     * Each message becomes both key and value, duplicates collapse into one entry, and a null list
     * gives an empty map.
     */
    val errorsMap: Map<String, String> get() = errors?.map { it to it }?.toMap() ?: emptyMap()
}
