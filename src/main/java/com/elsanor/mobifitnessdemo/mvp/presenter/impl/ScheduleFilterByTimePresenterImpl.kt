/*
 * Presenter for the day-interval part of the schedule filter, which forwards each edit to the
 * filter logic keyed by club id. observe maps each filter update to a Time view model holding the
 * day intervals; only one such subscription is kept, and it is cancelled on detach. applyFilter
 * and cancelChanges subscribe to the logic's result and tell the view that the filter changed.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterByTimePresenterImpl(
        private val scheduleFilterLogic: ScheduleFilterLogic,
        accountLogic: AccountLogic):
        BaseAppPresenter<ScheduleFilterByTimeView>(accountLogic), ScheduleFilterByTimePresenter {

    private var sub: Subscription? = null

    override fun observe(clubId: String, action: (ScheduleFilterViewModel.Time) -> Unit) {
        // Drops the previous club's subscription, so repeated calls never leave two listeners
        // delivering to the callback.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) { action(createViewModel(it)) }
    }

    override fun updateTime(clubId: String, dayIndex: Int, enabled: Boolean) {
        scheduleFilterLogic.setDayIntervalEnabled(clubId, dayIndex, enabled)
    }

    override fun resetFilter(clubId: String) {
        scheduleFilterLogic.resetFilter(clubId)
    }

    override fun applyFilter(clubId: String) {
        scheduleFilterLogic.applyFilter(clubId).subscribe(object: BaseAppPresenter<ScheduleFilterByTimeView>.PresenterRxObserver<Boolean>() {
            // Called for every emitted Boolean, so the view is notified whether the value is true
            // or false.
            override fun onNext(s: Boolean) {
                super.onNext(s)
                view?.onFilterUpdated()
            }
        })
    }

    override fun cancelChanges(clubId: String) {
        scheduleFilterLogic.cancelChanges(clubId).subscribe(object: BaseAppPresenter<ScheduleFilterByTimeView>.PresenterRxObserver<Boolean>() {
            override fun onNext(s: Boolean) {
                super.onNext(s)
                view?.onFilterUpdated()
            }
        })
    }

    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    /**
     * Only the filter's dayIntervals are passed on; other filter fields such as availableSlots do
     * not reach this view model.
     */
    private fun createViewModel(data: ScheduleFilterModel): ScheduleFilterViewModel.Time {
        return ScheduleFilterViewModel.Time(data.filter.dayIntervals)
    }
}
