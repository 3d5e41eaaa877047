/*
 * Reports which filter mode is active for a club by mapping each ScheduleFilterLogic update to a
 * ModeState that holds only the mode. One subscription is kept; observe replaces it and
 * onViewDetached cancels it.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterPresenterImpl(
    private val scheduleFilterLogic: ScheduleFilterLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ScheduleFilterView>(accountLogic), ScheduleFilterPresenter {

    /**
     * Current filter-update subscription; null until observe first runs.
     */
    private var sub: Subscription? = null

    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun observe(clubId: String, action: (data: ScheduleFilterViewModel.ModeState) -> Unit) {
        // Dropping the previous subscription keeps repeated observe calls from stacking callbacks.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action(createViewModel(it))
        }
    }

    /**
     * Carries only the mode; the trainer and workout lists are left to their own presenters.
     */
    internal fun createViewModel(info: ScheduleFilterModel) = ScheduleFilterViewModel.ModeState(info.mode)
}
