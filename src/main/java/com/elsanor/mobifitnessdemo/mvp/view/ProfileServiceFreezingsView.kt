/*
 * Service freezings contract: shows loaded freezings, opens the freezing form by target, and shows
 * a success message built around a Joda-Time DateTime.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import org.joda.time.DateTime

interface ProfileServiceFreezingsView : MvpView {
    fun onDataLoaded(data: ProfileServiceFreezingsViewModel)
    fun navigateToServiceFreezingForm(target: String)
    fun showServiceFreezeSuccessMessage(date: DateTime)
}
