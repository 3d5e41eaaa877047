/*
 * Shopping list contract: shows loaded data, routes to sku details by target, and reports
 * finishing or a successful payment.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

interface ShoppingListView : BlockingView {
    fun onDataLoaded(data: ShoppingListViewModel)
    fun navigateToSkuDetails(target: String)
    fun finishWithSuccess()
    fun paymentSuccessful()
}
