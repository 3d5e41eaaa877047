/*
 * Models one salon service; absent prices read as 0f, and equality rests on the id alone.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonService(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    private val minPriceValue: Float? = null,
    private val maxPriceValue: Float? = null,
    val duration: Int = 0,
    val anotherServices: List<String> = emptyList()
) {

    val minPrice: Float
        get() = minPriceValue ?: 0f

    val maxPrice: Float
        get() = maxPriceValue ?: 0f

    /**
     * Tells a missing price apart from a real 0f price, which minPrice and maxPrice cannot do.
     */
    fun hasMinPrice() = minPriceValue != null
    fun hasMaxPrice() = maxPriceValue != null

    /**
     * Services with the same id are equal whatever else differs, so sets keep one per id.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is SalonService && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
