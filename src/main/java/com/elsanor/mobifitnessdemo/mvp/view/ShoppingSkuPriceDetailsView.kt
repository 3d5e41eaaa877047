/*
 * Sku price details contract: receives changed data, routes to payment by target, and finishes on
 * success.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel

interface ShoppingSkuPriceDetailsView : BlockingView {
    fun onDataChanged(data: ShoppingSkuPriceDetailsViewModel)
    fun navigateToPayment(target: String)
    fun finishWithSuccess()
}
