/*
 * Holds one debt entry: an operation with an optional cost, a related entity id, the deposit
 * account and a hook.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import org.joda.time.DateTime

/**
 * This class has no ORMLite annotations, and callers must pass accountDeposit and hook because
 * they have no defaults.
 */
data class DebtDetailsItem (
    var id: String = "",
    var time: DateTime = DateTime(0L),
    var operation: String = "",
    var cost: Float? = null,
    var entityId: String = "",
    var accountDeposit: AccountDeposit,
    var hook: HookDto
)
