/*
 * Sku price list contract: receives changed prices, routes to price details by target, and
 * finishes on success.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPricesViewModel

interface ShoppingSkuPriceListView : BlockingView {
    fun onDataChanged(data: ShoppingSkuPricesViewModel)
    fun navigateToPriceDetails(target: String)
    fun finishWithSuccess()
}
