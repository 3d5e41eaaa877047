package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A personal training of the user; date is the wall-clock start stored in UTC millis, like the
 * schedule items.
 */
@DatabaseTable
class PersonalScheduleItem {
    @DatabaseField(generatedId = true)
    var id: Long = 0
    @DatabaseField
    var date: Long = 0
    @DatabaseField
    var trainer: String? = null

    /** The start with the same wall-clock fields in the device's time zone. */
    val realDate: DateTime
        get() = DateTime(date, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault())
}
