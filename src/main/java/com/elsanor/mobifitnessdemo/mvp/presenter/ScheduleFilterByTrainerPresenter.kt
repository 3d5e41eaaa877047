/*
 * Contract for the ScheduleFilterByTrainerView presenter: it sets the active mode, updates a
 * trainer's selection, and observes a trainer's state through a callback.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

interface ScheduleFilterByTrainerPresenter : Presenter<ScheduleFilterByTrainerView> {
    fun setActiveCurrentMode(mode: String)
    /**
     * groupId has a default but comes before selected, so a caller that leaves out groupId must
     * pass selected by name.
     */
    fun updateTrainer(trainerId: String, groupId: String? = null, selected: Boolean)
    fun observe(trainerId: String, callback: (ScheduleFilterViewModel.TrainersState) -> Unit)
}
