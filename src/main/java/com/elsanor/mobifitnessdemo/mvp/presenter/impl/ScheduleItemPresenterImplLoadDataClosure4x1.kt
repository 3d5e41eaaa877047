package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

object ScheduleItemPresenterImplLoadDataClosure4x1 : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    override fun invoke(p1: ScheduleItemDetailsViewModel) = p1.copy(isLoading = false)
}
