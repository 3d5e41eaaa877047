/*
 * Declares operations on a customer's services: listing active services and recent visit days,
 * activating by code, reading one service kit, freezing a kit and cancelling a freeze, and paged
 * visit and guest-visit history. Every method returns an Rx Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.GuestVisit
import com.elsanor.mobifitnessdemo.database.ServiceKit
import com.elsanor.mobifitnessdemo.database.VisitHistoryRecord
import org.joda.time.DateTime
import rx.Observable

interface PurchaseLogic {

    fun getAllServices(source: String = ""): Observable<List<ActiveService>>

    fun getLastVisitDays(source: String = ""): Observable<List<DateTime>>

    /**
     * source comes first and has a default, so callers pass the later arguments by name, as in
     * activate(activationCode = code).
     */
    fun activate(source: String = "", activationCode: String): Observable<Boolean>

    fun getActiveServiceById(source: String = "", serviceId: String): Observable<ServiceKit>

    fun freezeServiceKit(source: String = "", serviceKitId: String, days: Int,
                         dateTime: DateTime? = null): Observable<Boolean>

    fun cancelFreeze(source: String = "", serviceKitId: String, cause: String? = null): Observable<Boolean>

    fun getVisitHistory(source: String = "", clubId: String?,
                        cardNumber: String?, days: Int, offset: Long): Observable<List<VisitHistoryRecord>>

    fun getGuestVisitHistory(source: String = "", clubId: String?,
                             cardNumber: String?, days: Int, offset: Long): Observable<List<GuestVisit>>
}
