/*
 * Services model step that stores the filter text.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Services

class SalonRecordServicesPresenterImplFilterUpdate(private val query: String) : (Services) -> Services {
    /**
     * The query is stored exactly as typed, with no trimming or lowering.
     */
    override fun invoke(services: Services): Services = services.copy(filter = query)
}
