package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

/**
 * Dates and time slots of a personal training.
 */
interface PersonalTrainingSlotsView : MvpView {
    fun onDataLoaded(data: PersonalTrainingViewModel.Slots)
    fun onSlotSelected()
}
