/*
 * Contract for the PaymentFormSelectingDepositView presenter: it takes input data, which defaults
 * to empty, and selects a deposit by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormSelectingDepositView

interface PaymentFormSelectingDepositPresenter : Presenter<PaymentFormSelectingDepositView> {
    fun setData(data: String = "")
    fun selectDeposit(depositId: String)
}
