package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The last ETag the server sent for a request, keyed by the request id (the request type name,
 * with club, year and week appended for schedule requests).
 */
@DatabaseTable
data class Etag(
    @DatabaseField(id = true, columnName = "request")
    var request: String = "",
    @DatabaseField
    var etag: String? = null
)
