package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingFormViewModel

/**
 * Form freezing a service for a period.
 */
interface ProfileServiceFreezingFormView : MvpView {
    fun onDataChanged(data: ProfileServiceFreezingFormViewModel)
    fun onFreezeSuccess()
}
