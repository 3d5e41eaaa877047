/*
 * Instructor details contract: receives one instructor model and an argument-free onSelected
 * callback.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

interface PersonalTrainingInstructorDetailsView : MvpView {
    fun onDataChanged(data: PersonalTrainingViewModel.Instructor)
    fun onSelected()
}
