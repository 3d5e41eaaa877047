package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

object ScheduleItemPresenterImplLoadDataStop : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    override fun invoke(p1: ScheduleItemDetailsViewModel) = p1.copy(isLoading = false)
}
