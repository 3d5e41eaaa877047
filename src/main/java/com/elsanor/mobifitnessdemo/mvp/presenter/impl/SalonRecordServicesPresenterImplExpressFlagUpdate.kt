/*
 * Services model step that sets the express flag.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services
import kotlin.collections.emptySet

class SalonRecordServicesPresenterImplExpressFlagUpdate(private val value: Boolean) : (Services) -> Services {

    /**
     * Every change of the flag also empties the selection, so services {a, b} become none, even
     * when the value is the same.
     */
    override fun invoke(services: Services): Services = services.copy(
            expressFlag = value,
            selectedServiceIds = emptySet()
    )

}
