/*
 * Contract for the ProfileServiceFreezingsView presenter: it takes input data, opens the freezing
 * form, and removes a freeze by string id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView

interface ProfileServiceFreezingsPresenter : Presenter<ProfileServiceFreezingsView> {

    fun setData(data: String)
    fun selectFreezingForm()
    fun removeFreeze(freezeId: String)
}
