/*
 * Contract for the ShoppingSkuPriceDetailsView presenter: it takes input data, which defaults to
 * an empty string when omitted, and confirms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView

interface ShoppingSkuPriceDetailsPresenter : BlockingPresenter<ShoppingSkuPriceDetailsView> {
    fun setData(data: String = "")
    fun confirm()
}
