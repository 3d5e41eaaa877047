/*
 * Contract for the TrainerFilterView presenter: it loads groups for a query, toggles a workout
 * group, and applies, cancels or resets the filter.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView

interface TrainerFilterPresenter : Presenter<TrainerFilterView> {

    fun loadGroups(query: String)
    fun toggleWorkoutGroup(groupId: String)
    fun applyChanges()
    fun cancelChanges()
    fun resetFilter()

}
