/*
 * Maps one shop section row for ORMLite and can build it from the API JSON, where each missing
 * JSON value becomes an empty string or zero.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A type (section) of the shop's nomenclatures. Types sort by position, ascending.
 */
@DatabaseTable
class NomenclatureType(
    @DatabaseField(id = true)
    var id: String = "",
    @DatabaseField
    var title: String = "",
    @DatabaseField
    var position: Int = 0
) : Comparable<NomenclatureType> {

    /**
     * The JSON priority becomes position, which is the only value compareTo uses.
     */
    constructor(json: NomenclatureTypeJson) : this(json.id ?: "", json.title ?: "", json.priority ?: 0)

    override fun compareTo(other: NomenclatureType): Int = position.compareTo(other.position)
}
