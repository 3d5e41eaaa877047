package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView

/**
 * Nearest schedule items, at most limit of them.
 */
interface ScheduleNearestPresenter : Presenter<ScheduleNearestView> {
    fun loadData(limit: Int)
}
