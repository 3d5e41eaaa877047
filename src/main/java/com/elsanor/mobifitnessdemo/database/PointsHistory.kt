package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsHistoryDirection
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One movement of loyalty points: credits in or out (direction) at date (millis).
 */
@DatabaseTable
class PointsHistory {
    @DatabaseField(id = true)
    var id: Long = 0
    @DatabaseField
    var date: Long = 0
    @DatabaseField
    var direction: PointsHistoryDirection? = null
    @DatabaseField
    var credits: Int = 0
    @DatabaseField
    var comment: String? = null
}
