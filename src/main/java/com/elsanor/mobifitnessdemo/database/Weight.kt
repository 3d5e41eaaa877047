package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A weight the user entered, keyed by the day (millis) it was entered for, so one entry per date.
 */
@DatabaseTable
data class Weight(
    @DatabaseField(id = true)
    val date: Long = 0,
    @DatabaseField
    val weight: Float = 0f
)
