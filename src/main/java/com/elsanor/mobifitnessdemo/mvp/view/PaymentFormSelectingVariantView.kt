/*
 * Payment variant selection step: receives changed data, finishes with a boolean result, or routes
 * on to deposit selection by a target string.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingVariantViewModel

interface PaymentFormSelectingVariantView : MvpView {
    fun onDataChanged(data: PaymentFormSelectingVariantViewModel)
    fun finishWithResult(result: Boolean)
    fun navigateToSelectingDeposit(target: String)
}
