/*
 * Single callback delivering the nearest schedule items as one ScheduleNearestViewModel.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel

/**
 * Nearest schedule items.
 */
interface ScheduleNearestView : MvpView {
    fun onDataLoaded(data: ScheduleNearestViewModel)
}
