package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.ColorSettings
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A club of the franchise. A bare Club() with only an id stands for a club known by id alone, and
 * has no title until the club list is loaded. timeZone is the club's offset in milliseconds.
 */
@DatabaseTable
class Club {
    @DatabaseField(id = true)
    var id: Long = 0
    @DatabaseField
    var title: String? = null
    @DatabaseField
    var city: String? = null
    @DatabaseField
    var address: String? = null
    @DatabaseField
    var siteUrl: String? = null
    @DatabaseField
    var email: String? = null
    @DatabaseField
    var phone: String? = null
    @DatabaseField
    var description: String? = null
    @DatabaseField
    var workingHours: String? = null
    @DatabaseField
    var virtualTourUrl: String? = null
    @DatabaseField
    var latitude: Double = 0.0
    @DatabaseField
    var longitude: Double = 0.0
    @DatabaseField
    var position: Int = 0
    @DatabaseField
    var scheduleOpenAt: DateTime? = null
    @DatabaseField
    var scheduleCacheHours: Int = 0
    @DatabaseField
    var timeZone: Int? = null
    @DatabaseField
    var logo: String? = null
    @DatabaseField
    var integration: String? = null
    @DatabaseField
    var registrationUrl: String? = null
    @DatabaseField
    var currentLoad: String? = null
    @DatabaseField
    var loadSpelling: Int = 0
    @DatabaseField(columnName = "isBalanceReplenishEnabled")
    var balanceReplenishEnabled: Boolean = false
    @DatabaseField
    var prolongationAction: String? = null
    @DatabaseField
    var authType: String? = null
    @DatabaseField
    var countryIsoCode: String? = null
    @DatabaseField
    var vkUrl: String? = null
    @DatabaseField
    var facebookUrl: String? = null
    @DatabaseField
    var twitterUrl: String? = null
    @DatabaseField
    var instagramUrl: String? = null

    /** Kept in memory only; not a column. */
    var colorSettings: ColorSettings? = null

    val isBalanceReplenishEnabled: Boolean
        get() = balanceReplenishEnabled

    /** The club's zone from its millisecond offset; UTC when the offset is unknown. */
    val dateTimeZone: DateTimeZone
        get() = DateTimeZone.forOffsetMillis(timeZone ?: 0)

    companion object {
        @JvmStatic
        fun newInstance(): Club = Club()
    }
}
