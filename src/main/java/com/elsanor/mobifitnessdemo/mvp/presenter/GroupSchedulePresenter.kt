package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import org.joda.time.DateTime

/**
 * One day of the group schedule; force reloads a day already loaded.
 */
interface GroupSchedulePresenter : Presenter<GroupScheduleView> {
    fun clearCache()
    fun loadSchedule(args: GroupScheduleArgsDto, day: DateTime, force: Boolean)
}
