/*
 * Keeps the host, franchise code and city in a private SharedPreferences file. The getters fall
 * back to defaults, so callers always get a non-null string. getBaseUrl builds on getHost, so it
 * follows the same fallback.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs

/**
 * The server settings. A blank host means Config.PLATFORM_URL, and a blank franchise code the
 * franchise this app is built for (R.string.franchise).
 */
class ServerPrefsImpl(private val context: Context) : ServerPrefs {
    private val preferences: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val STORAGE_NAME = "server_preferences"
        private const val FIELD_HOST = "host"
        private const val FIELD_FRANCHISE_CODE = "franchiseCode"
        private const val FIELD_CITY = "city"
    }

    /**
     * The host in effect with "/" at its end.
     */
    override fun getBaseUrl(): String = getHost().trimEnd('/') + "/"

    /**
     * Blank and unset both fall back, so setHost with a blank string restores the platform url.
     * getBaseUrl trims trailing slashes before adding one, so "host//" becomes "host/".
     */
    override fun getHost(): String =
        preferences.getString(FIELD_HOST, null)?.takeIf { it.isNotBlank() } ?: Config.PLATFORM_URL

    override fun setHost(host: String) {
        preferences.edit().putString(FIELD_HOST, host).apply()
    }

    /**
     * Blank or unset falls back to the resource franchise.
     */
    override fun getFranchiseCode(): String =
        preferences.getString(FIELD_FRANCHISE_CODE, null)?.takeIf { it.isNotBlank() } ?: defaultFranchiseCode

    override fun setFranchiseCode(code: String) {
        preferences.edit().putString(FIELD_FRANCHISE_CODE, code).apply()
    }

    /**
     * Compares the effective code, so an unset code and a stored code equal to the resource value
     * both count as default.
     */
    override fun isFranchiseCodeDefault(): Boolean = getFranchiseCode() == defaultFranchiseCode

    /**
     * An unset city reads as an empty string, with no other fallback.
     */
    override fun getCity(): String = preferences.getString(FIELD_CITY, null) ?: ""

    override fun setCity(city: String) {
        preferences.edit().putString(FIELD_CITY, city).apply()
    }

    /**
     * Read from resources on each use rather than cached.
     */
    private val defaultFranchiseCode: String
        get() = context.getString(R.string.franchise)
}
