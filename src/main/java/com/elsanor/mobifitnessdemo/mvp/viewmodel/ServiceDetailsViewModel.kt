/*
 * Holds the immutable state of a service-details screen: one active service's dates, status and
 * availability flags, its freeze and guest-visit counts, and previews of the remaining single
 * services. Every property has a default, so the no-argument constructor builds EMPTY, and isEmpty
 * tests against it.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService
import org.joda.time.DateTime

data class ServiceDetailsViewModel(
    val id: String = "",
    val customerId: String = "",
    val type: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
    val title: String = "",
    val priceType: String = "",
    val status: ActiveService.ServiceStatus = ActiveService.ServiceStatus.NO_STATUS,
    val isStatusPositive: Boolean = false,
    val endsWithinDays: Int? = null,
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val statusStartDate: DateTime? = null,
    val statusEndDate: DateTime? = null,
    val prolongationAction: String = "",
    val isProlongAvailable: Boolean = false,
    val isBuyAvailable: Boolean = false,
    val isActivateAllowed: Boolean = false,
    val isFreezeInfoEnabled: Boolean = false,
    val isFutureFreezeAllowed: Boolean = false,
    val isFreezeAllowed: Boolean = false,
    val freezeLeft: Int = 0,
    val freezeTotal: Int = 0,
    val freezeMinDays: Int = 0,
    val isGuestVisitAllowed: Boolean = false,
    val guestVisitLeft: Int = 0,
    val guestVisitTotal: Int = 0,
    val leftServices: List<SingleServicePreview> = emptyList()
) {
    /**
     * Uses data-class equality over every property, including leftServices by content, so any one
     * non-default value makes this false.
     */
    fun isEmpty() = this == EMPTY

    data class SingleServicePreview(
        val id: String,
        val title: String,
        val count: Int
    )

    companion object {
        /**
         * Created once with all defaults, so an instance equals EMPTY only when every property is
         * still at its default.
         */
        val EMPTY = ServiceDetailsViewModel()
    }
}
