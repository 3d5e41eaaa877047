/*
 * Serves purchase and visit queries and service actions by calling the server API and turning its
 * JSON into domain objects. Each list query maps every item through DtoMapper and yields an empty
 * list when the response result is null. Service details also take the franchise's minimum freeze
 * days from preferences. Freeze, cancel-freeze and activate pass the server's Boolean straight
 * through.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable

class PurchaseLogicImpl(private val serverApi: ServerApi, private val franchisePrefs: FranchisePrefs): PurchaseLogic {
    override fun getAllServices(customerId: String): Observable<List<ActiveService>> {
        return serverApi.getAllActiveServices(customerId)
                .map { it.result?.map { json -> DtoMapper.createActiveService(json) } ?: listOf() }
    }

    /**
     * The window runs from the first day of the previous month to the start of tomorrow; at 15
     * March 10:00, toDate is 16 March 00:00 and fromDate is 1 February 00:00.
     */
    override fun getLastVisitDays(customerId: String): Observable<List<DateTime>> {
        val toDate = DateTime.now()
                .plusDays(1)
                .withTimeAtStartOfDay()
        val fromDate = toDate
                .minusMonths(1)
                .withDayOfMonth(1)
                .withTimeAtStartOfDay()

        // The window bounds the server query, and the collected dates are checked against the same
        // bounds again below.
        return serverApi.getVisitHistory(sortDirection = null,
                                         clubId = null,
                                         limit = null,
                                         offset = null,
                                         startDateFrom = TimeUtils.toServerDateTime(fromDate),
                                         startDateTo = TimeUtils.toServerDateTime(toDate),
                                         customerId = customerId)
                .map { it.result?.map { json -> DtoMapper.createVisitHistoryRecord(json) } ?: listOf() }
                .map { items ->
                    var result = mutableListOf<DateTime>()
                    items.forEach { record ->
                        // collects every known date of the visit and its events
                        val dates = mutableListOf<DateTime?>(record.startDate, record.startDate)
                        record.historyEvents.forEach { event ->
                            dates.add(event.startDate)
                            dates.add(event.endDate)
                        }
                        // Null dates are dropped before each one goes through
                        // PurchaseLogicImplStartOfVisitDay.
                        result.addAll(dates.asSequence().filterNotNull().map(PurchaseLogicImplStartOfVisitDay))
                    }
                    // Duplicates are removed, dates outside the inclusive window are dropped and
                    // the rest are sorted ascending.
                    result.distinct().filter{ !it.isBefore(fromDate) && !it.isAfter(toDate) } .sorted()
                }
    }

    /**
     * Paged history query with no date bounds; a null result yields an empty list.
     */
    override fun getVisitHistory(customerId: String, sortDirection: String?, clubId: String?, limit: Int, offset: Long): Observable<List<VisitHistoryRecord>>
            = serverApi.getVisitHistory(sortDirection = sortDirection, clubId = clubId, limit = limit, offset = offset, startDateFrom = null, startDateTo = null, customerId = customerId)
                    .map { it.result?.map { json -> DtoMapper.createVisitHistoryRecord(json) } ?: listOf() }


    /**
     * Takes the same paging arguments as getVisitHistory but returns guest visits; a null result
     * yields an empty list.
     */
    override fun getGuestVisitHistory(customerId: String, sortDirection: String?, clubId: String?, limit: Int, offset: Long): Observable<List<GuestVisit>>
            = serverApi.getGuestVisitHistory(sortDirection = sortDirection, clubId = clubId, limit = limit, offset = offset, customerId = customerId)
            .map{ it.result?.map { json -> DtoMapper.createGuestVisit(json) } ?: listOf() }

    /**
     * A null result makes map throw NoSuchElementException, which RxJava delivers as onError
     * instead of a service kit.
     */
    override fun getActiveServiceById(customerId: String ,id: String): Observable<ServiceKit> {
        return serverApi.getActiveServiceDetails(id, customerId)
                .map { it.result ?: throw NoSuchElementException() }
                .map { DtoMapper.createServiceKit(it, franchisePrefs.minFreezeDays) }
    }

    override fun freezeServiceKit(customerId: String ,serviceId: String, days: Int, freezeTillBegin: DateTime?): Observable<Boolean> {
        // Days are sent as a string, and a null freezeTillBegin is sent as null instead of being
        // formatted.
        return serverApi.freeze(serviceId, days.toString(), freezeTillBegin?.let { TimeUtils.toServerDateTime(it) }, customerId)
    }

    override fun cancelFreeze(customerId: String, serviceId: String, freezeId: String?): Observable<Boolean>
            = serverApi.cancelFreeze(serviceId, freezeId, customerId)

    override fun activate(customerId: String, serviceId: String): Observable<Boolean>
            = serverApi.activate(serviceId, customerId)

}
