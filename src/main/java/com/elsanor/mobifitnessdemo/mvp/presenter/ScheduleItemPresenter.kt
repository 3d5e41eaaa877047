/*
 * Contract for the ScheduleItemView presenter: it takes ScheduleItemArgsDto, reserves or cancels
 * by an Int id, joins or leaves a waiting list, selects a customer, and adjusts the schedule,
 * notifications and reminder.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleItemView

interface ScheduleItemPresenter : BlockingPresenter<ScheduleItemView> {
    fun setData(args: ScheduleItemArgsDto)
    fun reserve()
    fun addToWaitingList()
    fun cancelReserve(reserveId: Int)
    fun removeFromWaitingList()
    fun selectCustomer(customerId: String)
    fun toggleUserSchedule()
    fun updateNotifications()
    fun updateReminder(reminder: Boolean, notification: Boolean)
}
