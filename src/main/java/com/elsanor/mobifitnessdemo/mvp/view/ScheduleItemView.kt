/*
 * Schedule item contract: shows item details, routes to the reserve screen or the user schedule,
 * and reports schedule state changes, reserve cancellation and failed schedule updates.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

interface ScheduleItemView : BlockingView {
    fun onDataLoaded(data: ScheduleItemDetailsViewModel)
    fun navigateToReserve(target: String)
    fun changeUserScheduleStateSuccessful(successful: Boolean)
    fun navigateToUserSchedule()
    fun onReserveCanceled()
    fun onUserScheduleUpdateFailed()
}
