/*
 * Contract for the ShoppingSkuPriceListView presenter: it takes input data and selects a price by
 * string id, and unlike the other presenters here its filter has no default.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceListView

interface ShoppingSkuPriceListPresenter : BlockingPresenter<ShoppingSkuPriceListView> {
    fun setData(data: String = "")
    fun updateFilter(filter: String)
    fun selectSkuPrice(priceId: String)
}
