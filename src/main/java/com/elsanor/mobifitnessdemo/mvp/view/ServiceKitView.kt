/*
 * Service details contract: shows loaded data and a rate dialog, routes by target to service or
 * guest visit history, card renewal, shopping or future freeze, and reports activation, freeze
 * cancellation, renewal and shopping success.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ServiceDetailsViewModel

interface ServiceKitView : BlockingView {
    fun onDataLoaded(data: ServiceDetailsViewModel)
    fun onActivateSuccess()
    fun showRateDialog()
    fun navigateToServiceVisitHistory(target: String)
    fun navigateToGuestVisitHistory(target: String)
    fun navigateToRenewCard(target: String)
    fun navigateToShopping(target: String)
    fun navigateToFutureFreeze(target: String)
    fun onCancelFreezeSuccess()
    fun renewCardSuccessful()
    fun shoppingSuccessful()
}
