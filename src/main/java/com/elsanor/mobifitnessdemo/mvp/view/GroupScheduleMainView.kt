package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel

/**
 * Group schedule activity hosting the day pages.
 */
interface GroupScheduleMainView : MvpView {
    fun onDataLoaded(model: GroupScheduleViewModel)
}
