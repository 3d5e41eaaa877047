/*
 * Maps rows of the CustomerScheduleChain table through ORMLite annotations; the companion holds
 * the column names and the values used in the type column.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Хранит связь между записью из расписания и клиентом.
 */
@DatabaseTable(tableName = "CustomerScheduleChain")
data class DbCustomerScheduleChain(

    @DatabaseField(generatedId = true)
    val id: Long = 0,

    @DatabaseField
    val scheduleItemId: String = "",

    @DatabaseField
    val customerId: String = "",

    @DatabaseField
    val type: String = ""
) {
    companion object {
        const val COLUMN_SCHEDULE_ID = "scheduleItemId"
        const val COLUMN_CUSTOMER_ID = "customerId"
        const val COLUMN_TYPE = "type"

        /**
         * The type column is a plain string, so queries match only these exact values.
         */
        const val TYPE_WAITING_LIST = "waiting_list"
        const val TYPE_USER = "user"
    }
}
