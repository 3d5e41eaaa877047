/*
 * Pairs a sku id with a nullable price of any Number type.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class ShoppingResult(
        val skuId: String = "",
        val price: Number? = null
)
