/*
 * Sku details contract: receives changed data, routes to price types or payment by target, and
 * finishes on success.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel

interface ShoppingSkuDetailsView : BlockingView {
    fun dataChanged(data: SkuDetailsViewModel)
    fun navigateToSkuPriceTypes(target: String)
    fun finishWithSuccess()
    fun navigateToPayment(target: String)
}
