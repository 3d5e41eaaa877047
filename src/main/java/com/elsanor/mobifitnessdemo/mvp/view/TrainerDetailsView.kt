/*
 * Callbacks for trainer details: the instructor's view model, and a request to open the personal
 * training screen.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.InstructorDetailsViewModel

/**
 * Trainer details screen.
 */
interface TrainerDetailsView : MvpView {
    fun onDataLoaded(model: InstructorDetailsViewModel)
    fun startPersonalTrainingScreen()
}
