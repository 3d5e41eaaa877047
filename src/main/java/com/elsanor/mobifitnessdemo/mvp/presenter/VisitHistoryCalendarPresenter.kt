package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView

/**
 * Calendar of visits; the param id names its stored args.
 */
interface VisitHistoryCalendarPresenter : Presenter<VisitHistoryCalendarView> {
    fun setData(paramId: String)
}
