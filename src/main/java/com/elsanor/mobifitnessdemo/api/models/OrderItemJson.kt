/*
 * Pairs an item id with an action type string, whose known values the companion lists.
 */
package com.elsanor.mobifitnessdemo.api.models

data class OrderItemJson(
        val type: String? = null,
        val id: String? = null
) {
    companion object {
        const val TYPE_BUY = "buy"
        const val TYPE_PROLONG = "prolongate"
        const val TYPE_PAY = "pay"
    }
}
