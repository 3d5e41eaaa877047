/*
 * Holds an account preview as an immutable value in which every field defaults to an empty string,
 * zero, false or NO_TYPE. The EMPTY instance is built from those defaults, and isEmpty uses it to
 * detect an unfilled preview.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.database.ActiveService

data class FitnessManiaAccountPreviewViewModel(
        val serviceId: String = "",
        val serviceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,

        val activeDaysTotal: Int = 0,
        val activeDaysLeft: Int = 0,
        val freezeDaysTotal: Int = 0,
        val freezeDaysLeft: Int = 0,
        val freezeMinDays: Int = 0,

        val isFreezeAllowed: Boolean = false,
        val isFutureFreezeAllowed: Boolean = false,

        val personalServiceId: String = "",
        val personalServiceType: ActiveService.ServiceType = ActiveService.ServiceType.NO_TYPE,
        val personalWorkoutsTotal: Int = 0,
        val personalWorkoutsLeft: Int = 0,

        val groupWorkoutsTotal: Int = 0,
        val groupWorkoutsLeft: Int = 0
) {
    companion object {
        val EMPTY = FitnessManiaAccountPreviewViewModel()
    }

    /**
     * Uses data-class equality across all fields, so a single non-default value, such as
     * groupWorkoutsLeft = 1, makes this return false.
     */
    fun isEmpty() = this == EMPTY
}
