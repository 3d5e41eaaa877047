/*
 * Mutable holder for one debt record; every field is nullable and defaults to null, so partial
 * data still builds.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.elsanor.mobifitnessdemo.api.network.json.HookJson

data class DebtDetailsJson(
    var id: String? = null,
    var time: String? = null,
    var operation: String? = null,
    var cost: Float? = null,
    var entityId: String? = null,
    var hook: HookJson? = null,
    var depositAccount: AccountDepositJson? = null
)
