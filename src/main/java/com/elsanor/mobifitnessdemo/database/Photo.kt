package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A photo of an owner (a club) in two sizes; isDefault marks the owner's main photo.
 */
@DatabaseTable
class Photo {
    @DatabaseField(generatedId = true)
    var id: Long = 0
    @DatabaseField
    var ownerType: OwnerType? = null
    @DatabaseField
    var ownerId: Long = 0
    @DatabaseField
    var normal: String? = null
    @DatabaseField
    var high: String? = null
    @DatabaseField
    var isDefault: Boolean = false

    enum class OwnerType {
        CLUB
    }
}
