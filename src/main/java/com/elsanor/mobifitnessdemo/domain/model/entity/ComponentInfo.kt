/*
 * Describes one component as an id, variant, order and a loose parameter map, with typed getters
 * that read the known keys from that map.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class ComponentInfo(
    val id: String,
    val variant: String = "",
    val order: Int = 0,
    val parameters: Map<String, Any> = emptyMap()
) {
    /**
     * Reads false when the key is absent or null; a present non-Boolean value throws
     * ClassCastException.
     */
    val isAuthRequired: Boolean
        get() = parameters[AUTH_NEEDED] as Boolean? ?: false

    val colorSet: String?
        get() = parameters[COLOR_SET] as String?

    val amount: Int?
        get() = (parameters[AMOUNT] as Number?)?.toInt()

    /**
     * These are the parameter-map keys that the getters look up.
     */
    companion object {
        private const val AMOUNT = "amount"
        private const val AUTH_NEEDED = "authNeeded"
        private const val COLOR_SET = "colorSet"
    }
}
