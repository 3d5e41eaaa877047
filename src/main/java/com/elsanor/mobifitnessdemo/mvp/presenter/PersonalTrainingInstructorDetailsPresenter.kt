/*
 * Contract for the instructor details step of personal training booking.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView

/**
 * Instructor details in the personal training booking.
 */
interface PersonalTrainingInstructorDetailsPresenter : Presenter<PersonalTrainingInstructorDetailsView> {
    /**
     * The instructor is identified by a String id.
     */
    fun setData(id: String)
    /**
     * Acts on the instructor given to setData.
     */
    fun selectTrainer()
}
