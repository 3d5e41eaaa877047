package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * State of the service freezing form: the customer and service to freeze, the earliest start date,
 * the chosen start and end dates, the freeze days still allowed and the minimum freeze length.
 * freezeDays counts the chosen days with both the start and the end day included; the freeze can
 * be sent while that count lies between the minimum and the allowed days.
 */
data class ProfileServiceFreezingFormViewModel(
        val customerId: String = "",
        val serviceId: String = "",
        val serviceName: String = "",
        val minDate: DateTime = DateTime(0L),
        val startDate: DateTime = DateTime(0L),
        val endDate: DateTime = DateTime(0L),
        val freezeAllowed: Int = 0,
        val freezeMinimum: Int = 0,
        val isLoading: Boolean = false
) {
    val freezeDays: Int
        get() = Days.daysBetween(startDate.toLocalDate(), endDate.toLocalDate()).days + 1

    val freezeEnabled: Boolean
        get() = !isLoading && freezeDays >= freezeMinimum && freezeDays <= freezeAllowed

    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = ProfileServiceFreezingFormViewModel()
    }
}
