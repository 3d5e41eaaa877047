/*
 * Callbacks for SMS confirmation: success, a required registration with a nullable card value, a
 * confirm error, and the outcomes of requesting an SMS.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

/**
 * SMS code confirmation of the login.
 */
interface ConfirmSmsView : BlockingView {
    fun onConfirmSuccess()
    fun onRegistrationRequired(registrationCard: String?)
    fun onConfirmError()
    fun onSmsSend()
    fun onGetSmsError()
}
