/*
 * Serves a customer's account deposits from the server and keeps a serialized per-customer copy in
 * storage. A modified server list is mapped, stored and then emitted, while an unmodified response
 * is answered from storage. A failed request falls back to storage only when a copy exists. A
 * single deposit is picked from that list, and deposit history goes straight to the server.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DepositHistoryItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import rx.Observable

class DepositLogicImpl(
    private val serverApi: ServerApi,
    private val serializedDataStorage: SerializedDataStorage
) : DepositLogic {

    /**
     * Searches the whole customer list; if no id matches, the MobiException with code 3 is
     * delivered as an error of the returned Observable.
     */
    override fun getDeposit(depositId: String, customerId: String): Observable<AccountDeposit> {
        return getAccountDeposits(customerId)
            .map { items ->
                items.firstOrNull { it.id == depositId } ?:
                    throw MobiException(3, "AccountDeposit $depositId not found")
            }
    }

    override fun getAccountDeposits(customerId: String): Observable<List<AccountDeposit>>
            = serverApi.getAccountDepositList(customerId)
            .flatMap { if (it.isResourceModified) handleUpdateDeposits(customerId, it.result)
                       else getDepositsFromCache(customerId) }
            .onErrorResumeNext { error: Throwable ->
                serializedDataStorage.exists(customerId.getCacheKey())
                    .flatMap { if (it)
                                   // Reached after any upstream failure; with no stored copy, the
                                   // original error is passed on.
                                   getDepositsFromCache(customerId)
                               else
                                   Observable.error(error) } }
            .handleThreads()

    private fun handleUpdateDeposits(customerId: String, data: List<AccountDepositJson>?): Observable<List<AccountDeposit>> {
        // A null server result is stored as an empty list.
        val deposits = data?.map { DtoMapper.createAccountDeposit(it, customerId) } ?: emptyList()
        // The mapped list is emitted only after the put emits.
        return serializedDataStorage.put(customerId.getCacheKey(), deposits)
            .map { deposits }
    }

    private fun getDepositsFromCache(customerId: String) =
            // An array template gives Gson the element class, which a list's erased type would lose.
            serializedDataStorage.get(customerId.getCacheKey(), emptyArray<AccountDeposit>()).map { it.toList() }

    /**
     * For customer 42 the key is "deposits:customer:42", shared by put, get and exists.
     */
    private fun String.getCacheKey() = "deposits:customer:$this"

    /**
     * History is not cached, and a null result becomes an empty list.
     */
    override fun getHistoryForDeposit(id: String, sortOrder: String?, count: Int, period: Long, customerId: String): Observable<List<DepositHistoryItem>> =
            serverApi.getAccountDepositHistory(id, sortOrder, count, period, customerId)
            .map { it.result?.map { DtoMapper.createDepositHistoryItem(id, it) } ?: emptyList() }
            .handleThreads()
}
