package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView

/**
 * Group schedule activity of a club.
 */
interface GroupScheduleMainPresenter : Presenter<GroupScheduleMainView> {
    fun loadData(clubId: Long)
}
