/*
 * Contract for the presenter of a club's salon record history.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView

/**
 * History of salon records of a club.
 */
interface SalonRecordHistoryPresenter : Presenter<SalonRecordHistoryView> {
    fun getData()
    /**
     * The club id is a String here.
     */
    fun setClub(id: String)
    fun deleteRecord(id: String)
    /**
     * Records are addressed by String ids.
     */
    fun repeatRecord(id: String)
}
