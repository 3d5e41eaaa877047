/*
 * Contract for the ServiceKitView presenter: it takes input data, opens guest or service visit
 * history, prolongs, schedules a future freeze or cancels a freeze, rates, and activates.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView

interface ServiceKitPresenter : BlockingPresenter<ServiceKitView> {
    fun setData(data: String)
    fun selectGuestVisitHistory()
    fun selectServiceVisitHistory(serviceId: String)
    fun selectProlong()
    fun selectFutureFreeze()
    fun cancelFreeze()
    fun showRateDialog()
    fun activate()
}
