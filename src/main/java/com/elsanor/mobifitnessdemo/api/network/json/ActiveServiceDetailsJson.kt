/*
 * Holds one active service's details as nullable fields: dates as raw strings, freeze and
 * guest-visit counters, nested services and scheduled freezes.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson

/**
 * Every property defaults to null, so any value left unset stays null and readers must check each
 * field before use.
 */
data class ActiveServiceDetailsJson(
        var id: String? = null,
        var title: String? = null,
        var priceType: String? = null,
        var type: String? = null,
        var status: String? = null,
        var activeDate: String? = null,
        var endDate: String? = null,
        var startStatusDate: String? = null,
        var endStatusDate: String? = null,
        var statusDate: String? = null,
        var totalFrozen: Int? = null,
        var balanceFrozen: Int? = null,
        var minFrozenCount: Int? = null,
        var totalGuestVisit: Int? = null,
        var balanceGuestVisit: Int? = null,
        var activationEnabled: Boolean? = null,
        var services: List<ActiveServiceJson>? = null,
        var futureFreezes: List<ServiceFreezeJson>? = null)
