/*
 * Builds the visit-history calendar model for one service and feeds it to the view. setData reads
 * the stored ServiceDetailsArgs for an id and, for memberships, fetches the last visit days. It
 * then writes the calendar range and days into modelSubject. The view receives that subject's
 * values only between onViewAttached and onViewDetached, debounced by 50 ms.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.ServiceDetailsArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class VisitHistoryCalendarPresenterImpl(
    accountLogic: AccountLogic,
    private val purchaseLogic: PurchaseLogic,
    private val argsStorage: ArgsStorage
) : BaseAppPresenter<VisitHistoryCalendarView>(accountLogic),
    VisitHistoryCalendarPresenter {

    /**
     * Keeps the latest model, so the subscription made on each attach gets the current state at
     * once.
     */
    private val modelSubject = BehaviorSubject.create(VisitHistoryCalendarViewModel.EMPTY)
    private var modelSubscription: Subscription? = null
    private var paramId: String = ""
    private var args: ServiceDetailsArgs = ServiceDetailsArgs()

    override fun onViewDetached() {
        super.onViewDetached()

        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The 50 ms debounce merges emissions that arrive close together, such as the EMPTY reset
        // from setData and the loaded model, into the last one.
        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { view?.onDataLoaded(it) }
    }

    override fun setData(paramId: String) {
        // Only a new id resets the model to EMPTY; the same id keeps the old data on screen while
        // it reloads.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(VisitHistoryCalendarViewModel.EMPTY)
        }
        // args must be stored before loadLastVisitDays runs, because that method and isMembership
        // both read it.
        argsStorage.getArgs(paramId, ServiceDetailsArgs())
            .doOnNext { this@VisitHistoryCalendarPresenterImpl.args = it }
            .flatMap { loadLastVisitDays() }
            .doOnNext { updateViewModel(it) }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun loadLastVisitDays(): Observable<List<DateTime>> {
        // Non-membership services skip the request and emit an empty list, so updateViewModel
        // still runs.
        return if (isMembership())
            purchaseLogic.getLastVisitDays(args.customerId)
        else
            Observable.just(emptyList<DateTime>())
    }

    private fun isMembership() = args.serviceType == ActiveService.ServiceType.MEMBERSHIP.name

    private fun updateViewModel(days: List<DateTime>) {
        modelSubject.update {
            val isMembership = isMembership()
            // The range starts at midnight of the earliest visit, or of today when the list is
            // empty.
            val firstDay = (days.minOrNull() ?: DateTime.now()).withTimeAtStartOfDay()
            // Midnight tomorrow minus one minute gives 23:59 today as the inclusive end.
            val lastDay = DateTime.now().plusDays(1).withTimeAtStartOfDay().minusMinutes(1)
            // The values are passed to copy by position, so their order must match the model's
            // first four constructor parameters.
            it.copy(
                isMembership,
                firstDay,
                lastDay,
                days
            )
        }
    }
}
