/*
 * Shows a club's salon booking history. It loads the money format and the upcoming and past
 * bookings for the chosen club into fields, then builds a view model from them whenever a change
 * is signalled. Loads and state changes push into a BehaviorSubject. While a view is attached,
 * that subject is debounced, turned into a view model and handed to the view. Until setClub gives
 * a non-blank id, getData loads nothing and only emits a model with empty lists.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.SalonBooking
import com.elsanor.mobifitnessdemo.api.models.SalonBookingService
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordHistoryViewModel
import org.joda.time.DateTime
import org.joda.time.Period
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SalonRecordHistoryPresenterImpl(
    accountLogic: AccountLogic,
    private val countryLogic: CountryLogic,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordHistoryView>(accountLogic), SalonRecordHistoryPresenter {

    /**
     * Live only while a view is attached; detaching unsubscribes it so no model reaches a gone
     * view.
     */
    private var dataChangedSubscription: Subscription? = null
    /**
     * Non-null exactly while a load is running; createViewModel reads it as the loading flag, and
     * getData uses it to refuse a second load.
     */
    private var loadDataSubscription: Subscription? = null

    private var moneyFormat: MoneyFormat? = null
    /**
     * Reset to true on detach and set to false by saveState; it only feeds needDelay.
     */
    private var firstAttachForView = true
    private var clubId = ""

    private var recordsPast: List<SalonBooking> = emptyList()
    private var recordsUpcoming: List<SalonBooking> = emptyList()

    /**
     * The Boolean value is never read, only the emission. The initial value makes each attach
     * produce a model without waiting for a load.
     */
    private val dataChangedSubject = BehaviorSubject.create(false)

    override fun onViewDetached() {
        super.onViewDetached()
        firstAttachForView = true
        dataChangedSubscription?.unsubscribe()
        dataChangedSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce merges bursts into one model, for example the doOnSubscribe emission
        // and a quick cached load's doOnUnsubscribe emission.
        dataChangedSubscription = dataChangedSubject
            .debounce(50, TimeUnit.MILLISECONDS)
            .map { createViewModel() }
            .handleThreads()
            .doOnNext { view?.onDataLoaded(it) }
            .subscribe(PresenterRxObserver())
        getData()
    }

    private fun createViewModel(): SalonRecordHistoryViewModel {
        val loading = loadDataSubscription != null
        val mf = moneyFormat
        // True only on a first attach with no upcoming bookings but some past ones.
        val needDelay = firstAttachForView && recordsUpcoming.isEmpty() && recordsPast.isNotEmpty()

        val upcomingRecords = recordsUpcoming
            .asSequence()
            .filter { it.startDate.millis != 0L }
            .sortedBy { it.startDate }
            .map { it.mapRecordItem() }
            .toList()

        val pastRecords = recordsPast
            .asSequence()
            .filter { it.startDate.millis != 0L }
            .sortedByDescending { it.startDate }
            .map { it.mapRecordItem() }
            .toList()

        return SalonRecordHistoryViewModel(loading, needDelay, pastRecords, upcomingRecords, mf)
    }

    private fun SalonBooking.mapRecordItem(): SalonRecordHistoryViewModel.Item {
        val staffName = services.mapNotNull { service ->
            service.staffName.takeIf { it.isNotBlank() }
        }
            .joinToString(", ")
        val serviceNameStrings = services.mapNotNull { service ->
            service.serviceName.takeIf { it.isNotBlank() }
        }
        return SalonRecordHistoryViewModel.Item(
            id = id,
            staffName = staffName,
            services = serviceNameStrings,
            price = sum,
            duration = services.getTimeDuration(),
            start = startDate
        )
    }

    // Minutes between the earliest service start and the latest service end
    private fun List<SalonBookingService>.getTimeDuration(): Int {
        if (isEmpty())
            return 0
        // Services with an epoch start or end are ignored. For example, services 10:00–10:30 and
        // 10:30–11:15 give a start of 10:00, an end of 11:15 and a result of 75.
        val start = filter { it.startDate.millis != 0L }
            .map { it.startDate }
            .minOrNull()
        val end = filter { it.endDate.millis != 0L }
            .map { it.endDate }
            .maxOrNull()
        return getTimeDuration(start, end)
    }

    /**
     * Returns 0 when no usable start or end remains.
     */
    private fun getTimeDuration(start: DateTime?, end: DateTime?) = if (start != null && end != null) {
        Period(start, end).toStandardMinutes().minutes
    } else 0

    override fun getData() {
        if (loadDataSubscription != null)
            return
        if (clubId.isBlank()) {
            dataChangedSubject.onNext(true)
            return
        }

        // flatMap runs the three loaders at once. Each loader turns success into true and any
        // error into false after calling view.onError, so the chain itself never fails and all()
        // just combines the flags. When it ends, doOnUnsubscribe clears the field and emits again,
        // so the view sees loading turn false.
        loadDataSubscription = Observable.just(listOf(::loadMoneyFormat, ::getUpcomingRecords, ::getPastRecords))
            .flatMapIterable { it }
            .flatMap { it.invoke() }
            .all { it }
            .doOnSubscribe { dataChangedSubject.onNext(true) }
            .doOnUnsubscribe {
                loadDataSubscription = null
                dataChangedSubject.onNext(true)
            }
            .subscribe(PresenterRxObserver())
    }

    private fun loadMoneyFormat() = countryLogic.getMoneyFormatForClub(clubId)
        .handleThreads()
        .doOnNext { moneyFormat = it }
        .map { true }
        .onErrorReturn { view?.onError(it); false }

    private fun getUpcomingRecords() = salonRecordingLogic.getUpcomingBookings(clubId)
        .handleThreads()
        .doOnNext { recordsUpcoming = it }
        .map { true }
        .onErrorReturn { view?.onError(it); false }


    private fun getPastRecords() = salonRecordingLogic.getHistoryBookings(clubId)
        .handleThreads()
        .doOnNext { recordsPast = it }
        .map { true }
        .onErrorReturn { view?.onError(it); false }

    override fun setClub(id: String) {
        if (clubId == id)
            return
        clubId = id
        // Cancelling stops the previous club's loaders before they write into the fields that were
        // just cleared.
        loadDataSubscription?.unsubscribe()
        loadDataSubscription = null
        recordsPast = emptyList()
        recordsUpcoming = emptyList()
        getData()
    }

    override fun deleteRecord(id: String) {
        if (clubId.isBlank())
            return
        salonRecordingLogic.cancelReserve(clubId, id)
            .handleThreads()
            .doOnCompleted { getData() }
            .subscribe(PresenterRxObserver())
    }

    override fun repeatRecord(id: String) {
        if (clubId.isBlank())
            return
        salonRecordingLogic.repeatRecord(clubId, id)
            .handleThreads()
            .doOnCompleted { view?.onRepeatRecordPrepared() }
            .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        // After state is saved, needDelay stays false until the next detach.
        firstAttachForView = false
        return super.saveState()
    }
}
