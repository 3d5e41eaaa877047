/*
 * Contract for the ProfileRelativeSettingsView presenter: it loads a customer's data, toggles a
 * permission named by a string, and selects a deposit or the profile.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView

interface ProfileRelativeSettingsPresenter : BlockingPresenter<ProfileRelativeSettingsView> {
    fun loadData(customerId: String = "")
    fun togglePermission(permission: String)
    fun selectDeposit(customerId: String)
    fun selectProfile()
}
