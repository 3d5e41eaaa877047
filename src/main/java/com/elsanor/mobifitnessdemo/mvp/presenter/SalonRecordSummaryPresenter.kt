/*
 * Contract for the presenter of a salon record's summary, which blocks input while a request runs.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSummaryView

/**
 * Summary of a salon record before it is submitted.
 */
interface SalonRecordSummaryPresenter : BlockingPresenter<SalonRecordSummaryView> {
    fun setClub(id: String)
    /**
     * Works on the current record, so it takes no id.
     */
    fun deleteRecord()
    fun clearStuff()
    /**
     * Only services are removed by id.
     */
    fun removeService(id: String)
    fun clearSlot()
    fun addRecord()
    fun setComment(text: String)
    /**
     * Sends the record once it is assembled.
     */
    fun submit()
}
