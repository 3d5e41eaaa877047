/*
 * Keeps the nearest-schedule screen state in a BehaviorSubject and pushes each new state to the
 * attached view. loadData fetches upcoming items, raises and clears a progress flag around the
 * request, and groups the results into per-day lists. onViewAttached clears stale days when the
 * selected club has changed, then subscribes the view with a 50 ms delay. onViewDetached cancels
 * that subscription. Because the subject replays its latest value, data loaded while no view is
 * attached is delivered on the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ScheduleNearestPresenterImpl(
        accountLogic: AccountLogic,
        private val scheduleLogic: ScheduleLogic,
        private val customerProperties: CustomerProperties,
        private val clubPrefs: ClubPrefs,
        private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<ScheduleNearestView>(accountLogic), ScheduleNearestPresenter {

    /**
     * The subject starts with an empty model, so a newly attached view always gets a current state
     * right away.
     */
    private val modelSubject = BehaviorSubject.create<ScheduleNearestViewModel>(ScheduleNearestViewModel())

    private var modelSubscription: Subscription? = null

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        val clubId = clubPrefs.id.toString()
        // If the stored model belongs to a different club, its days are emptied so the previous
        // club's schedule is not shown.
        if (clubId != modelSubject.value.clubId) {
            modelSubject.update { it.copy(clubId = clubId, days = emptyList()) }
        }
        // The subscription is kept so that onViewDetached can cancel it; view is read through a
        // null check at delivery time.
        modelSubscription = modelSubject
                .delay(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { viewModel ->
                    view?.onDataLoaded(viewModel)
                }
    }

    override fun loadData(limit: Int) {
        // A limit of zero or less falls back to 5, so 0 or -3 both request 5 items.
        val requestLimit = if (limit <= 0) 5 else limit
        scheduleLogic.getNearestSchedule(requestLimit)
                .doOnSubscribe { modelSubject.update { it.copy(showProgress = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(showProgress = false) } }
                .doOnNext { updateViewModel(it) }
                .handleThreads().subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(list: List<ScheduleItem>) {
        modelSubject.update {
            // Items are sorted by time, then grouped by the start of their day, so each day's
            // items stay in time order. For example, Mon 18:00, Tue 09:00 and Mon 10:00 become Mon
            // [10:00, 18:00] and Tue [09:00].
            val groupedByDate = list.asSequence()
                    .map(::scheduleItemToModelItem)
                    .sortedBy { it.dateInCurrentTimeZone }
                    .groupBy { it.dateInCurrentTimeZone.withTimeAtStartOfDay() }
                    .filter { it.value.isNotEmpty() }

            val models = groupedByDate.map { (date, matches) -> ScheduleItemListViewModel(dateFrom = date, items = matches) }
                    .sortedBy { it.dateFrom }
            // Only days is replaced; the model's other fields are copied unchanged.
            it.copy(days = models)
        }
    }

    fun scheduleItemToModelItem(item: ScheduleItem) = ScheduleUtils.getScheduleListViewModelItem(item, customerProperties, franchisePrefs)
}
