/*
 * Persists the currently chosen club in a private preferences file named club_preferences.
 * updateDefaultClub writes every field of a Club in one editor transaction, and each getter reads
 * its own key back with a fixed default. Null numeric or boolean fields in the Club remove their
 * keys, so getters report defaults rather than a previous club's values. The single-club flag
 * lives in the same file but is written separately, and updateDefaultClub leaves it untouched.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs

import org.joda.time.DateTimeZone

class ClubPrefsImpl(context: Context) : ClubPrefs {
    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val DEFAULT_ID = 0L

        private const val STORAGE_NAME = "club_preferences"

        private const val PREF_SINGLE_CLUB = "singleClubFlag"

        private const val FIELD_ID = "id"
        private const val FIELD_TIMEZONE_OFFSET = "timeZone"
        private const val FIELD_PHONE = "phone"
        private const val FIELD_INTEGRATION = "integration"
        private const val FIELD_TITLE = "title"
        private const val FIELD_REGISTRATION_URL = "registrationUrl"
        private const val FIELD_AUTH_TYPE = "authType"
        private const val FIELD_PROLONGATION_ACTION = "prolongationAction"
        private const val FIELD_CITY = "city"
        private const val FIELD_BALANCE_REPLENISHMENT = "isBalanceReplenishmentEnabled"
    }

    override var singleClubFlag: Boolean
        get() = preferences.getBoolean(PREF_SINGLE_CLUB, false)
        set(value) {
            preferences.edit().putBoolean(PREF_SINGLE_CLUB, value).apply()
        }

    override fun updateDefaultClub(club: Club) {
        // All fields go into one editor that a single apply commits, so readers never see a mix of
        // old and new club fields.
        preferences.edit().apply {
            putLongNullable(FIELD_ID, club.id)
            putBooleanNullable(FIELD_BALANCE_REPLENISHMENT, club.isBalanceReplenishEnabled)
            putString(FIELD_PHONE, club.phone)
            putString(FIELD_INTEGRATION, club.integration)
            putString(FIELD_AUTH_TYPE, club.authType)
            putString(FIELD_REGISTRATION_URL, club.registrationUrl)
            putString(FIELD_TITLE, club.title)
            putIntNullable(FIELD_TIMEZONE_OFFSET, club.timeZone)
            putString(FIELD_PROLONGATION_ACTION, club.prolongationAction)
            putString(FIELD_CITY, club.city)
        }.apply()
    }

    override val id: Long
        get() = preferences.getLong(FIELD_ID, DEFAULT_ID)

    override val isBalanceReplenishmentEnabled: Boolean
        get() = preferences.getBoolean(FIELD_BALANCE_REPLENISHMENT, false)

    /**
     * The id 0 doubles as the unset marker: after a club with id 42 is saved this is true, but if
     * the saved Club has a null id the key is removed and this becomes false.
     */
    override val isDefaultClubSet: Boolean
        get() = preferences.getLong(FIELD_ID, DEFAULT_ID) != DEFAULT_ID

    override val phone: String?
        get() = preferences.getString(FIELD_PHONE, null)

    override val integration: String?
        get() = preferences.getString(FIELD_INTEGRATION, null)

    override val authType: String?
        get() = preferences.getString(FIELD_AUTH_TYPE, null)

    override val registrationUrl: String?
        get() = preferences.getString(FIELD_REGISTRATION_URL, null)

    override val title: String?
        get() = preferences.getString(FIELD_TITLE, null)

    override val city: String?
        get() = preferences.getString(FIELD_CITY, null)

    /**
     * Reads the same key as dateTimeZone, so both report 0, meaning UTC, until a club with a
     * timezone is saved.
     */
    override val timeZoneMillisOffset: Int
        get() = preferences.getInt(FIELD_TIMEZONE_OFFSET, 0)

    override val dateTimeZone: DateTimeZone
        get() {
            // stored offset is already in milliseconds
            val timeZoneOffset = preferences.getInt(FIELD_TIMEZONE_OFFSET, 0)
            // Joda throws IllegalArgumentException for offsets beyond about plus or minus one day.
            // An unset offset gives UTC, and 10800000 gives +03:00.
            return DateTimeZone.forOffsetMillis(timeZoneOffset)
        }

    override val prolongationAction: String?
    get() = preferences.getString(FIELD_PROLONGATION_ACTION, null)
}
