package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A model kept as a JSON string under a fixed numeric id chosen by the caller.
 */
@DatabaseTable
class SerializedModel {
    @DatabaseField(id = true)
    var id: Long = 0
    @DatabaseField
    var data: String? = null
}
