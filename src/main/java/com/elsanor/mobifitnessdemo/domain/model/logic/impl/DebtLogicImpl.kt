/*
 * Fetches a customer's debt from the server and maps it into a DebtInfo. getDebtInfo zips the size
 * and details requests, so it emits only after both respond. getDebtSize uses the size request
 * alone. Both apply handleThreads to the result.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DebtInfo
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import rx.Observable

class DebtLogicImpl(private val serverApi: ServerApi) : DebtLogic {

    override fun getDebtInfo(customerId: String): Observable<DebtInfo> {
        val result = Observable.zip(
                serverApi.getDebtSize(customerId),
                serverApi.getDebtDetailsList(customerId),
                { debtSize, debtDetails ->
                    DtoMapper.createDebtInfo(debtSize.result, debtDetails.result, customerId)
                }
        )
        return result.handleThreads()
    }

    override fun getDebtSize(customerId: String): Observable<DebtInfo> {
        val result = serverApi.getDebtSize(customerId)
                .map { DtoMapper.createDebtInfo(it.result, guestName = customerId) }
        return result.handleThreads()
    }

}
