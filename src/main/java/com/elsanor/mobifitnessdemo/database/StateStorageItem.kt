/*
 * One ORMLite row keyed by id, holding a data string and epoch-millisecond time.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The table name is a compile-time constant so this annotation can use it.
 */
@DatabaseTable(tableName = StateStorageItem.TABLE_NAME)
data class StateStorageItem(
    @DatabaseField(id = true)
    val id: String = "",

    @DatabaseField()
    val data: String = "",

    @DatabaseField()
    val time: Long = System.currentTimeMillis()
) {
    companion object {
        const val TABLE_NAME = "StateStorageItem"
    }
}
