package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView

/**
 * Confirmation of the login by the SMS code.
 */
interface ConfirmSmsPresenter : BlockingPresenter<ConfirmSmsView> {
    fun sendCode(smsCode: String)
    fun resendSms(phone: String)
}
