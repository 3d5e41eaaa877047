/*
 * Models a service package with its dates, freeze limits, guest visits and included services, and
 * derives day counts and freeze eligibility. Both day counts go through one helper that returns
 * null when either date is missing.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime
import org.joda.time.Days

data class ServiceKit(
    val id: String = "",
    val title: String = "",
    val priceType: String = "",
    val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
    val kitStartDate: DateTime? = null,
    val kitEndDate: DateTime? = null,
    val currentStatusEndAt: DateTime? = null,
    val currentStatusStartAt: DateTime? = null,
    val freezeAllowedTotal: Int = 0,
    val freezeAllowed: Int = 0,
    val freezeMinimum: Int = 0,
    val totalGuestVisit: Int = 0,
    val balanceGuestVisit: Int = 0,
    val isActivationEnabled: Boolean = false,
    val includedServices: List<ActiveService> = emptyList(),
    val isFutureFreezesAllowed: Boolean = false,
    val futureFreezes: List<ServiceFreeze> = emptyList()
) {
    val totalActiveDays: Int?
        get() {
            return getDays(kitStartDate, kitEndDate)
        }
    val leftActiveDays: Int?
        get() {
            return getDays(DateTime.now(), kitEndDate)
        }

    private fun getDays(start: DateTime?, end: DateTime?): Int? {
        if (start == null) return null
        if (end == null) return null
        // The start is cut to midnight but the end keeps its time, so 1 Jan 15:00 to 3 Jan 10:00
        // gives 2 days.
        return Days.daysBetween(start.withTimeAtStartOfDay(), end).days
    }

    companion object {
        val EMPTY = ServiceKit()
    }

    /**
     * Data class equality compares every property, so only a kit with all default values matches
     * EMPTY.
     */
    fun isEmpty() = this == EMPTY

    /**
     * Needs a started kit, no end or a future end, both freeze counts positive, and ACTIVE status.
     */
    fun isFreezeAllowed() = kitStartDate?.isBeforeNow == true &&
            (kitEndDate == null || kitEndDate.isAfterNow) &&
            freezeAllowedTotal > 0 &&
            freezeAllowed > 0 &&
            status == ActiveService.ServiceStatus.ACTIVE
}
