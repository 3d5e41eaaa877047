package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel

/**
 * Login screen: by SMS code or by email and password.
 */
interface AuthView : BlockingView {
    fun onDataLoaded(model: AuthViewModel)
    fun onSmsSend()
    fun onAuthFailed()
    fun onAuthSuccess(isLoadProfile: Boolean)
}
