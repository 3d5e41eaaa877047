/*
 * Services model step applied when the express permission changes. It rebuilds the service groups
 * as well.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplExpressUpdate(
        private val expressAllowed: Boolean,
        private val presenter: SalonRecordServicesPresenterImpl
) : (Services) -> Services {

    override fun invoke(services: Services): Services {
        // The flag can only stay on, never be turned on here: true and allowed stay true, while
        // not allowed always gives false.
        val expressFlag = services.expressFlag && this.expressAllowed
        // The groups are read from the presenter's current filter when invoke runs.
        val serviceGroups = presenter.prepareByFilter(presenter.getFilteredSalonServiceGroups())
        return services.copy(
                expressFlag = expressFlag,
                expressAllowed = expressAllowed,
                serviceGroups = serviceGroups
        )
    }
}
