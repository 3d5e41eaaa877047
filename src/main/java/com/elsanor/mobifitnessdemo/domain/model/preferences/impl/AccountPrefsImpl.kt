package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.google.gson.Gson

/**
 * Keeps each account's settings as Gson JSON under a key with the customer id (blank for the
 * signed-in customer's own account), and the body data under one key.
 */
class AccountPrefsImpl(context: Context) : SimplePrefsImpl(), AccountPrefs {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val gsonConverter: Gson = Gson()

    companion object {
        private const val STORAGE_NAME = "account_preferences"
        private const val PREF_PREFIX_SETTINGS = "settings:"
        private const val PREF_BODY_INFO = "bodyInfo"
    }

    override fun isLoggedIn(): Boolean = getSettings().isLoggedIn()

    override fun getSettings(): AccountSettings = getSettings("")

    /**
     * Nothing stored yields a stub (AccountSettings.newInstance()).
     */
    @Synchronized
    override fun getSettings(customerId: String): AccountSettings =
        getObject(PREF_PREFIX_SETTINGS + customerId, AccountSettings::class.java) ?: AccountSettings.newInstance()

    @Synchronized
    override fun updateAccountSettings(settings: AccountSettings, customerId: String) {
        putObject(PREF_PREFIX_SETTINGS + customerId, settings)
    }

    /**
     * Drops every account's settings; the body data stays.
     */
    @Synchronized
    override fun clear() {
        sharedPreferences.edit().apply {
            sharedPreferences.all.keys.filter { it.startsWith(PREF_PREFIX_SETTINGS) }.forEach { remove(it) }
        }.apply()
    }

    override fun getBodyInfo(): BodyInfoModel =
        getObject(PREF_BODY_INFO, BodyInfoModel::class.java) ?: BodyInfoModel()

    override fun updateBodyInfo(bodyInfo: BodyInfoModel) {
        putObject(PREF_BODY_INFO, bodyInfo)
    }

    /**
     * Takes over the body data the old database storage kept. The current weight goes into the
     * history only when the history has no entry.
     */
    override fun migrateBodyInfo(age: Int, height: Int, weight: Float, desiredWeight: Float, weights: Map<Long, Weight>) {
        val history = if (weights.isEmpty() && weight > 0f) {
            val today = org.joda.time.DateTime.now().withTimeAtStartOfDay().millis
            mapOf(today to Weight(today, weight))
        } else weights
        updateBodyInfo(BodyInfoModel(age = age, height = height, desiredWeight = desiredWeight, weightHistory = history))
    }
}
