/*
 * Maps a country row for ORMLite with id as primary key, plus its phone code, phone mask and
 * currency ISO code.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Country(
    @DatabaseField(id = true)
    val id: Long = 0,
    @DatabaseField
    val isoCode: String = "",
    @DatabaseField
    val title: String = "",
    @DatabaseField
    val phoneCode: String = "",
    @DatabaseField
    val phoneMask: String = "",
    @DatabaseField
    val currencyIsoCode: String = ""
) {

    /**
     * Column names match the field names, for use in queries.
     */
    companion object {
        const val COLUMN_ID: String = "id"
        const val COLUMN_ISO_CODE: String = "isoCode"
    }
}
