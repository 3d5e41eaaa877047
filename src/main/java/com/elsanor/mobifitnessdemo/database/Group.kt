package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A section of the group schedule that workouts belong to, ordered by sortOrder.
 */
@DatabaseTable(tableName = "WorkoutGroup")
class Group(
    @DatabaseField(id = true)
    var id: String = "",
    @DatabaseField
    var title: String = "",
    @DatabaseField
    var sortOrder: Int = 0
) {
    val order: Int?
        get() = sortOrder
}
