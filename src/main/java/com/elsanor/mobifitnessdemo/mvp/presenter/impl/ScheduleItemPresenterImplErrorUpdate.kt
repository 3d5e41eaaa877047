/*
 * Reducer that copies the schedule item details state with the given Throwable as its error; every
 * other field is kept.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

class ScheduleItemPresenterImplErrorUpdate(private val e: Throwable) : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    override fun invoke(viewModel: ScheduleItemDetailsViewModel) = viewModel.copy(error = e)
}
