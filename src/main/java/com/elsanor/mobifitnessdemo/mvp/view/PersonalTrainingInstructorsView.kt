/*
 * Instructor list step of the personal training flow: shows the loaded instructors and finishes
 * with a boolean result.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingInstructorsView : MvpView {
    fun onDataLoaded(data: PersonalTrainingViewModel.Instructors)
    fun finishWithResult(result: Boolean)
}
