package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView

/**
 * Free slots switch of the schedule filter of a club.
 */
interface ScheduleFilterByFreeSlotsPresenter : Presenter<ScheduleFilterByFreeSlotsView> {
    fun observe(clubId: String, action: (Boolean) -> Unit)
    fun toggle()
}
