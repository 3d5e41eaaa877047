/*
 * A mutable priced item whose price may be null or any Number.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class SkuPriceDto(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var price: Number? = null
) {
    companion object {
        val EMPTY = SkuPriceDto()
    }

    /**
     * Reflects the current field values, since they are var.
     */
    val isEmpty: Boolean get() = this == EMPTY
}
