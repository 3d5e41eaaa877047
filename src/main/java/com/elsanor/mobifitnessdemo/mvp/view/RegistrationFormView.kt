/*
 * Callbacks for registration: the form state as one view model, then a signal when registration
 * succeeds.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.RegistrationFormViewModel

/**
 * Registration form.
 */
interface RegistrationFormView : BlockingView {
    fun onDataLoaded(data: RegistrationFormViewModel)
    fun onRegisterSuccess()
}
