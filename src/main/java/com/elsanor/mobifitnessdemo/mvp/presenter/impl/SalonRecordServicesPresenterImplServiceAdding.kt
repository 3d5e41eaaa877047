/*
 * Services model step that adds one service id to the selection.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services
import com.elsanor.mobifitnessdemo.utils.update

class SalonRecordServicesPresenterImplServiceAdding(private val id: String) : (Services) -> Services {
    /**
     * The selection is a set, so adding an id that is already selected leaves the selection as it
     * was.
     */
    override fun invoke(services: Services): Services = services.copy(
            selectedServiceIds = services.selectedServiceIds.update { add(id) }
    )
}
