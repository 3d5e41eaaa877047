package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

class ScheduleItemPresenterImplItemUpdate(
    private val scheduleItem: ScheduleItem,
    private val impl: ScheduleItemPresenterImpl
) : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    override fun invoke(p1: ScheduleItemDetailsViewModel) = p1.copy(
        id = scheduleItem.id ?: "",
        data = impl.getUpdatedModelData(p1, scheduleItem),
        error = null
    )
}
