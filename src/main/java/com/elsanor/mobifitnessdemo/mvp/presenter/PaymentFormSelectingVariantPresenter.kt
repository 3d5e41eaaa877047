/*
 * Contract for the PaymentFormSelectingVariantView presenter: it takes input data, which defaults
 * to empty, and selects a variant by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingVariantView

interface PaymentFormSelectingVariantPresenter : Presenter<PaymentFormSelectingVariantView> {
    fun setData(data: String = "")
    fun selectVariant(variantId: String)
}
