/*
 * Reducer applying a loaded ScheduleItem to the schedule item details state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemDetailsViewModel

class ScheduleItemPresenterImplItemUpdate(
    private val scheduleItem: ScheduleItem,
    private val impl: ScheduleItemPresenterImpl
) : Function1<ScheduleItemDetailsViewModel, ScheduleItemDetailsViewModel> {
    /**
     * A null id becomes "". The presenter rebuilds data from the old model and the item, and any
     * earlier error is cleared.
     */
    override fun invoke(viewModel: ScheduleItemDetailsViewModel) = viewModel.copy(
        id = scheduleItem.id ?: "",
        data = impl.getUpdatedModelData(viewModel, scheduleItem),
        error = null
    )
}
