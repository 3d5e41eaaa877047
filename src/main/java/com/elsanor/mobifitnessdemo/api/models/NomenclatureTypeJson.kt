/*
 * Models a three-level catalogue read from JSON: a nomenclature type holds nomenclatures, each
 * holding SKUs, and each level carries an id, title and priority. All fields are mutable, with
 * null, zero or false defaults.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

data class NomenclatureTypeJson(
        var id: String? = null,
        var title: String? = null,
        var priority: Int? = 0,
        var nomenclatures: List<NomenclatureJson>? = null
) {
    /**
     * Unlike the other levels, priority here is a non-nullable Int defaulting to 0.
     */
    data class NomenclatureJson(
            var id: String? = null,
            var title: String? = null,
            var priority: Int = 0,
            var skus: List<SkuJson>? = null
    )

    /**
     * Gson reads the JSON keys prolongate and depositAccount into prolongation and relatedDeposit.
     */
    data class SkuJson(
            var id: String? = null,
            var title: String? = null,
            var priority: Int? = 0,
            var amount: Int? = 0,
            var price: Float? = null,
            @SerializedName("externalId")
            var externalId: String? = null,
            var description: String? = null,
            var restriction: String? = null,
            var usedToCount: Boolean? = false,
            var hasPriceTypes: Boolean? = null,
            @SerializedName("prolongate")
            var prolongation: Boolean? = null,
            @SerializedName("depositAccount")
            var relatedDeposit: AccountDepositJson? = null
    )
}
