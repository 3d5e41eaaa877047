/*
 * Debit payload carrying an optional list of order items, which defaults to null.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.OrderItemJson

data class DebitJson(val orderItems: List<OrderItemJson>? = null)
