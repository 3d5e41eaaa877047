package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.database.fieldtype.PointsType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * One way to earn loyalty points, with the credits it gives and a help text; the id is generated
 * on insert.
 */
@DatabaseTable
class PointsInfo {
    @DatabaseField(generatedId = true)
    var id: Long = 0
    @DatabaseField
    var type: PointsType? = null
    @DatabaseField
    var code: String = ""
    @DatabaseField
    var credits: Int = 0
    @DatabaseField
    var comment: String = ""
    @DatabaseField
    var help: String = ""
}
