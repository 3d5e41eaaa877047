/*
 * Personal training summary contract: shows the loaded training model, reports training creation
 * success or failure, and routes to booking by target.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingSummaryView : MvpView {
    fun onCreateTrainingSuccess()
    fun onCreateTrainingFailure()
    fun onDataLoaded(data: PersonalTrainingViewModel)
    fun navigateToBooking(target: String)
}
