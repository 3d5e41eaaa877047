/*
 * Contract for the ProfileNewView presenter: it loads a customer's data, opens debts, visit and
 * purchase histories, a deposit, a service, a relative or the edit screen, and logs out.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView

interface ProfileNewPresenter : BlockingPresenter<ProfileNewView> {
    fun loadData(customerId: String = "")
    fun selectDebts()
    fun selectVisitHistory()
    fun selectDeposit(customerId: String)
    fun selectService(serviceId: String)
    fun selectRelative(customerId: String)
    fun selectEdit()
    fun logout()
    fun selectPurchaseHistory()
}
