/*
 * Deposit selection step of the payment form: receives changed data and finishes with a boolean
 * result.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PaymentFormSelectingDepositViewModel

interface PaymentFormSelectingDepositView : MvpView {
    fun onDataChanged(data: PaymentFormSelectingDepositViewModel)
    fun finishWithResult(result: Boolean)
}
