/*
 * Contract for the locally stored default club: updateDefaultClub writes a Club, the read-only
 * properties report stored values, and singleClubFlag is the one settable flag.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Club
import org.joda.time.DateTimeZone

/**
 * The default (chosen) club, kept locally.
 */
interface ClubPrefs {
    var singleClubFlag: Boolean

    fun updateDefaultClub(club: Club)

    val id: Long
    val isBalanceReplenishmentEnabled: Boolean
    val isDefaultClubSet: Boolean
    val phone: String?
    val integration: String?
    val authType: String?
    val registrationUrl: String?
    val title: String?
    val city: String?
    val timeZoneMillisOffset: Int
    val dateTimeZone: DateTimeZone
    val prolongationAction: String?
}
