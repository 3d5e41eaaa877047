/*
 * Personal info preview contract: shows loaded data and routes by a target string to the deposit,
 * profile or service screens.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalInfoPreviewViewModel

interface PersonalInfoPreviewView : MvpView {
    fun onDataLoaded(data: PersonalInfoPreviewViewModel)
    fun navigateToDeposit(target: String)
    fun navigateToProfile(target: String)
    fun navigateToService(target: String)
}
