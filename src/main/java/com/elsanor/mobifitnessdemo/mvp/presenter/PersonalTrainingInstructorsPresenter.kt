/*
 * Contract for the PersonalTrainingInstructorsView presenter: it fetches data, updates a filter
 * that defaults to empty, and selects an instructor by id.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView

interface PersonalTrainingInstructorsPresenter : Presenter<PersonalTrainingInstructorsView> {
    fun getData()
    fun updateFilter(filter: String = "")
    fun selectInstructor(instructorId: String)
}
