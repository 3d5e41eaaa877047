/*
 * Presenter for the free-slots schedule filter switch. observe subscribes to filter updates for a
 * club and caches the club id and the availableSlots flag from each update before handing the flag
 * to the caller. toggle writes the negation of that cached flag back through the filter logic.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByFreeSlotsView
import rx.Subscription

class ScheduleFilterByFreeSlotsPresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleFilterLogic: ScheduleFilterLogic):
        BaseAppPresenter<ScheduleFilterByFreeSlotsView>(accountLogic), ScheduleFilterByFreeSlotsPresenter {

    private var modelSubscription: Subscription? = null
    private var modelValue: Boolean = false
    private var clubId: String = ""

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun observe(clubId: String, action: (Boolean) -> Unit) {
        modelSubscription?.unsubscribe()
        modelSubscription = scheduleFilterLogic.observeFilterUpdates(clubId) {
            this.clubId = it.clubId
            modelValue = it.filter.availableSlots
            action(modelValue)
        }
    }

    override fun toggle() {
        // Until the first update arrives, clubId is blank, so toggle does nothing. modelValue
        // changes only when an update comes through observe, not when toggle is called.
        if (clubId.isBlank()) return
        scheduleFilterLogic.setAvailableSlotsEnabled (clubId, !modelValue)
    }
}
