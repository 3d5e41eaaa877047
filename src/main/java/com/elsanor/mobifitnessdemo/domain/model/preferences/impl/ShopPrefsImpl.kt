/*
 * Caches, per club and product, an agreement URL together with the time it was saved. The entry is
 * serialized as JSON through SimplePrefsImpl and handed back only while it is less than an hour
 * old.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs

import org.joda.time.DateTime

class ShopPrefsImpl(val context: Context) : SimplePrefsImpl(), ShopPrefs {

    companion object {
        private const val STORAGE_NAME = "shop_preferences"
    }

    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val gsonConverter: Gson = Gson()

    override fun getSkuAgreement(clubId: String, skuId: String): String? {
        return getObject(getSkuAgreementPrefsKey(clubId, skuId), Agreement::class.java)?.takeIf {
            !it.time.isExpired()
        }?.url
    }

    data class Agreement(val time: Long = 0, val url: String = "")

    /**
     * A save time goes stale once an hour has passed: an entry saved at 10:00 is still returned at
     * 10:59 and dropped after 11:00.
     */
    private fun Long.isExpired(): Boolean = DateTime(this).plusHours(1).isBeforeNow

    override fun setSkuAgreement(clubId: String, skuId: String, agreement: String?) {
        val key = getSkuAgreementPrefsKey(clubId, skuId)
        // A null agreement deletes the stored entry instead of saving an empty URL.
        agreement?.let {
            putObject(key, Agreement(DateTime.now().millis, it))
        } ?: sharedPreferences.edit().remove(key).apply()
    }

    private fun getSkuAgreementPrefsKey(clubId: String, skuId: String): String {
        return "SkuAgreementUrl:${clubId}_$skuId"
    }
}
