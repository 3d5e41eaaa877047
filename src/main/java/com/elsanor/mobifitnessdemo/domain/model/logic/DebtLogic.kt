/*
 * Two queries of a customer's debt by customer id, each emitting a DebtInfo.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DebtInfo
import rx.Observable

/**
 * The customer's debt.
 */
interface DebtLogic {
    fun getDebtInfo(customerId: String): Observable<DebtInfo>

    fun getDebtSize(customerId: String): Observable<DebtInfo>
}
