/*
 * Contract for the ShoppingSkuDetailsView presenter: it takes its input as one string and selects
 * the price types or the sku.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView

interface ShoppingSkuDetailsPresenter : BlockingPresenter<ShoppingSkuDetailsView> {
    fun setData(data: String)
    fun selectPriceTypes()
    fun selectSku()
}
