package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A purchasable variant of a nomenclature. relatedDepositId is the deposit account the SKU tops
 * up, if any. SKUs sort by priority, highest first, then by title.
 */
@DatabaseTable
class Sku : Comparable<Sku> {
    @DatabaseField(id = true)
    var id: String = ""
    @DatabaseField
    var title: String? = null
    @DatabaseField
    var amount: Int? = null
    @DatabaseField
    var priority: Int = 0
    @DatabaseField
    var externalId: String = ""
    @DatabaseField
    var restriction: String = ""
    @DatabaseField
    var description: String? = null
    @DatabaseField
    var price: Float? = null
    @DatabaseField
    var usedToCount: Boolean = false
    @DatabaseField
    var prolongation: Boolean = false
    @DatabaseField
    var relatedDepositId: String? = null
    @DatabaseField
    var hasPriceTypes: Boolean = false

    fun hasPriceTypes(): Boolean = hasPriceTypes

    override fun compareTo(other: Sku): Int =
        compareValuesBy(this, other, { -it.priority }, { it.title })
}
