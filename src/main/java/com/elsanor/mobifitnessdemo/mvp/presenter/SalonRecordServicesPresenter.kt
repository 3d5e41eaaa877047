/*
 * Contract for the presenter where salon services are chosen for a record.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServicesView

/**
 * Salon services chosen for a record.
 */
interface SalonRecordServicesPresenter : Presenter<SalonRecordServicesView> {
    fun getData()
    fun updateFilter(query: String)
    /**
     * Services are added by String id and removed the same way.
     */
    fun addService(id: String)
    fun removeService(id: String)
    /**
     * A boolean flag limits the list to express services.
     */
    fun setOnlyExpressFlag(onlyExpress: Boolean)
    /**
     * Ends the service selection step.
     */
    fun confirm()
}
