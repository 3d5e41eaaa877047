/*
 * Presents the trainer part of a club's schedule filter on top of ScheduleFilterLogic: it marks
 * trainer mode active, passes trainer toggles through unchanged, and turns each filter update into
 * a TrainersState for the caller's callback. Only one update subscription is kept; observe
 * replaces it and onViewDetached cancels it, so no states arrive after detach until observe runs
 * again.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTrainerView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterByTrainerPresenterImpl(
    accountLogic: AccountLogic,
    private val scheduleFilterLogic: ScheduleFilterLogic
) : BaseAppPresenter<ScheduleFilterByTrainerView>(accountLogic), ScheduleFilterByTrainerPresenter {


    /**
     * Current filter-update subscription; null until observe first runs.
     */
    private var sub: Subscription? = null

    override fun onViewDetached() {
        // Stops the callback from running after the view is gone.
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun setActiveCurrentMode(clubId: String) {
        scheduleFilterLogic.setModeEnabled(clubId, "trainer")
    }

    override fun observe(clubId: String, action: (data: ScheduleFilterViewModel.TrainersState) -> Unit) {
        // Cancelling the old subscription first keeps repeated observe calls from stacking
        // callbacks.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action(createViewModel(it))
        }
    }

    override fun updateTrainer(clubId: String, trainerId: String?, isSelected: Boolean) {
        // A null trainerId is passed on as is; its meaning is left to ScheduleFilterLogic.
        scheduleFilterLogic.setTrainerEnabled(clubId, trainerId, isSelected)
    }

    internal fun createViewModel(info: ScheduleFilterModel): ScheduleFilterViewModel.TrainersState {
        val isAllSelected = info.isAllTrainersEnabled
        // A null trainer id or name becomes an empty string, so a trainer without an id is also
        // checked for selection under "".
        val trainerItems = info.trainerList.map { trainer ->
            ScheduleFilterViewModel.TrainerItem(
                trainer.id ?: "",
                trainer.name ?: "",
                enabled = info.isTrainerSelected(trainer.id?: ""))
        }
        return ScheduleFilterViewModel.TrainersState(isAllSelected, trainerItems)
    }
}
