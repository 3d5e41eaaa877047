package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One switch of a club's schedule filter: a day interval, trainer, workout or flag (by type) with
 * the id it points at. A new switch is on.
 */
@DatabaseTable
class ScheduleFilterRelation(
    @DatabaseField
    var clubId: String = "",
    @DatabaseField
    var type: Int? = 0,
    @DatabaseField
    var targetId: String? = null
) {
    @DatabaseField(generatedId = true)
    var id: Long = 0

    @DatabaseField(columnName = "enabled")
    var isEnabled: Boolean = true
}
