/*
 * Relative settings contract: shows loaded data and routes by a target string to the deposit or
 * profile screens.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel

interface ProfileRelativeSettingsView : BlockingView {
    fun onDataLoaded(data: ProfileRelativeSettingsViewModel)
    fun navigateToDeposit(target: String)
    fun navigateToProfile(target: String)
}
