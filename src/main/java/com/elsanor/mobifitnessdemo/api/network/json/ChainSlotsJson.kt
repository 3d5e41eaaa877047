/*
 * Pairs a string id with slots typed as Number, both null by default.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class ChainSlotsJson (
    var id: String? = null,
    var slots: Number? = null,
)
