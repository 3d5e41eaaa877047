/*
 * A priced SKU option; price is a Number, so it can hold integer or decimal values.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SkuPriceJson (
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var price: Number? = null
)
