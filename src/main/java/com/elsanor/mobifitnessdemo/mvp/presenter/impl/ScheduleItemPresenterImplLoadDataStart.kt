/*
 * Reducer copying the schedule item details state with isLoading set. It holds no state, so one
 * shared object serves every call.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

object ScheduleItemPresenterImplLoadDataStart : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    override fun invoke(viewModel: ScheduleItemDetailsViewModel) = viewModel.copy(isLoading = true)
}
