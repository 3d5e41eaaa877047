/*
 * Declares reads of account deposits, a single deposit by id and paged history for one deposit,
 * each returned as an Rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import rx.Observable

interface DepositLogic {

    fun getAccountDeposits(source: String = ""): Observable<List<AccountDeposit>>

    fun getDeposit(depositId: String, source: String = ""): Observable<AccountDeposit>

    /**
     * page selects which page of history to emit, and clubId may be null.
     */
    fun getHistoryForDeposit(
            cardNumber: String,
            clubId: String?,
            depositType: Int,
            page: Long,
            source: String = ""
    ): Observable<List<DepositHistoryItem>>
}
