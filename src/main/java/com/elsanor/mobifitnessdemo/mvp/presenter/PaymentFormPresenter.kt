/*
 * Contract for the PaymentFormView presenter: it takes input data, sets account and bonus amounts,
 * pays by a method, picks a deposit and drives Google Pay.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PaymentFormView

interface PaymentFormPresenter : Presenter<PaymentFormView> {
    fun setData(data: String = "")
    /**
     * depositId defaults to null, so a payment call can be made without naming a deposit.
     */
    fun payment(@PaymentModel.PaymentMethods method: String, depositId: String? = null)
    fun setAccountAmount(amount: Number)
    fun setBonusAmount(amount: Number)
    fun selectDeposit()
    fun onGooglePayReady(ready: Boolean)
    fun startGooglePayment()
    /** Включение / отключение погашения долга */
    fun toggleDebtActivated()
}
