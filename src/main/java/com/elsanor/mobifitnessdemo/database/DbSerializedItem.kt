/*
 * Stores a string payload under a string primary key in the ORMLite table DbSerializedItem.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and time is
 * stamped when the object is built.
 */
@DatabaseTable(tableName = "DbSerializedItem")
data class DbSerializedItem(
    @DatabaseField(id = true)
    val id: String = "",
    @DatabaseField
    val data: String = "",
    @DatabaseField
    val time: Long = System.currentTimeMillis()
)
