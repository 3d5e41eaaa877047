package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel

/**
 * Schedule filter activity; follows the filter mode of a club.
 */
interface ScheduleFilterPresenter : Presenter<ScheduleFilterView> {
    fun observe(clubId: String, action: (ScheduleFilterViewModel.ModeState) -> Unit)
}
