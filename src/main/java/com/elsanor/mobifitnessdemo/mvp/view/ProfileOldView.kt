/*
 * Old profile contract: shows loaded data, reports the logout outcome and save success, and routes
 * to card renewal by target.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileOldViewModel

interface ProfileOldView : BlockingView {
    fun onLogoutSuccess()
    fun onLogoutFailure()
    fun onSaveSuccess()
    fun onDataLoaded(data: ProfileOldViewModel)
    fun navigateToRenewCard(target: String)
}
