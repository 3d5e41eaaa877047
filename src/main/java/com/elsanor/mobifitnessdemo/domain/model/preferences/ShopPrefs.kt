package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Agreement urls of the shop's SKUs, per club.
 */
interface ShopPrefs {
    fun getSkuAgreement(clubId: String, skuId: String): String?

    fun setSkuAgreement(clubId: String, skuId: String, agreement: String?)
}
