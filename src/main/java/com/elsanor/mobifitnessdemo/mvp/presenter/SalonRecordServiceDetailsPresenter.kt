/*
 * Contract for the presenter of one salon service's details.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView

/**
 * Details of a salon service.
 */
interface SalonRecordServiceDetailsPresenter : Presenter<SalonRecordServiceDetailsView> {
    /**
     * The service is identified by a String id.
     */
    fun getData(id: String)
}
