/*
 * Maps a currency row for ORMLite, using the ISO code itself as primary key, plus display strings
 * such as HTML code, abbreviation, short form and locale.
 */
package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable
data class Currency(
    @DatabaseField(id = true)
    val isoCode: String = "",
    @DatabaseField
    val htmlCode: String = "",
    @DatabaseField
    val title: String = "",
    @DatabaseField
    val abbr: String = "",
    @DatabaseField
    val short: String = "",
    @DatabaseField
    val locale: String = ""
) {

    companion object {

        const val UNDEFINED: String = "XXX"
        const val COLUMN_ISO_CODE: String = "isoCode"
    }
}
