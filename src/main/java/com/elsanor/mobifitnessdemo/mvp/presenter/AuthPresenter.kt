package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AuthView

/**
 * Login by SMS code or by email and password.
 */
interface AuthPresenter : BlockingPresenter<AuthView> {
    fun loadData()
    fun setRuledAccepted(accepted: Boolean)
    fun setCountryCode(countryCode: String)
    fun getSmsCode(phone: String)
    fun login(email: String, password: String)
}
