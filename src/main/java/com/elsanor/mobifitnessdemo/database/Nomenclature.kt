package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A product of the shop with its SKUs (skuList, not a column). Nomenclatures sort by priority,
 * highest first, then by title.
 */
@DatabaseTable
class Nomenclature : Comparable<Nomenclature> {
    @DatabaseField(id = true)
    var id: String? = null
    @DatabaseField
    var title: String? = null
    @DatabaseField
    var priority: Int = 0
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    var type: NomenclatureType? = null

    var skuList: List<Sku> = emptyList()

    override fun compareTo(other: Nomenclature): Int =
        compareValuesBy(this, other, { -it.priority }, { it.title })
}
