/*
 * Drives the screen for picking a personal training slot: it loads the available dates, loads
 * slots for a chosen date, sorts them into morning, afternoon and evening, and lets the user
 * select and commit one. All screen state lives in one BehaviorSubject of Slots view models, and
 * each step replaces it with an updated copy. The view receives debounced snapshots only while
 * attached. getDates starts getSlots for the first date, and getSlots works only for dates already
 * stored in the model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.database.SlotTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.DateTime
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PersonalTrainingSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic,
    franchisePrefs: FranchisePrefs
) : BaseAppPresenter<PersonalTrainingSlotsView>(accountLogic), PersonalTrainingSlotsPresenter {

    /**
     * Seeded with EMPTY, so value is never null and getSlots and commitSlot can read the latest
     * model synchronously.
     */
    private val modelSubject = BehaviorSubject.create<PersonalTrainingViewModel.Slots>(PersonalTrainingViewModel.Slots.EMPTY)
    private var modelSubscription: Subscription? = null
    /**
     * Holds the date whose slots are loading and the subscription for that load. It is used to
     * drop duplicate requests and cancel stale loads.
     */
    private var slotsLoadingSub: Pair<DateTime, Subscription?>? = null

    /**
     * These fallbacks apply when the franchise prefs have no day hours; 12 * 60 and 18 * 60 split
     * the day at noon and 6 pm, counted in minutes.
     */
    private val intervalMorning = franchisePrefs.dayHours?.morning ?: DayInterval(0, 12 * 60)
    private val intervalAfternoon = franchisePrefs.dayHours?.afternoon ?: DayInterval(12 * 60, 18 * 60)
    private val intervalEvening = franchisePrefs.dayHours?.evening ?: DayInterval(18 * 60, 24 * 60)

    override fun onViewDetached() {
        super.onViewDetached()
        // Only delivery to the view stops; the subject keeps its state for the next attach.
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // With no saved view state, the model is reset to a fresh Slots() so a new screen does not
        // show old data.
        if (!hasSavedViewState) {
            modelSubject.onNext(PersonalTrainingViewModel.Slots())
        }
        // The 50 ms debounce merges bursts of updates, such as a loading flag followed by data,
        // into one render of the latest model.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { viewModel -> view?.onDataLoaded(viewModel) }
    }

    override fun getDates() {
        // Dates are stored in the model before getSlots is called for the first one; otherwise
        // getSlots would return early because the date is not yet in model.dates.
        trainingLogic.getDates()
                .doOnNext { viewModel -> updateViewModelDates(viewModel) }
                .doOnSubscribe { modelSubject.update { model -> model.copy(morningSlots = emptyList(), afternoonSlots = emptyList(), eveningSlots = emptyList(), isDatesLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { model -> model.copy(isDatesLoading = false) } }
                .doOnNext { dates: List<DateTime> ->
                    if (dates.any()) getSlots(dates.first())
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModelDates(viewModel: List<DateTime>) {
        modelSubject.update(PersonalTrainingSlotsPresenterImplDatesUpdate(viewModel))
    }

    override fun getSlots(dateTime: DateTime) {
        val currentViewModel = modelSubject.value
        // The request is ignored when dates are not loaded or this date is not among them.
        if (currentViewModel.dates?.contains(dateTime) != true) return
        // A repeat request for the date whose load is still running is dropped.
        if (isSameDateLoading(dateTime)) return

        // Slot lists are cleared only when switching day. The previous selection is kept only if
        // it falls on the new date.
        if (!currentViewModel.isSameDaySelected(dateTime)) {
            var selectedSlot: DateTime? = null
            if (TimeUtils.isSameDay(dateTime, currentViewModel.selectedSlot)) {
                selectedSlot = currentViewModel.selectedSlot
            }
            modelSubject.update { model ->
                model.copy(morningSlots = emptyList(),
                        afternoonSlots = emptyList(),
                        eveningSlots = emptyList(),
                        selectedDate = dateTime,
                        selectedSlot = selectedSlot)
            }
        }
        // Cancelling the earlier load stops late results for another date from overwriting this
        // one.
        slotsLoadingSub?.second?.unsubscribe()
        val sub = loadSlots(dateTime)
        slotsLoadingSub = Pair(dateTime, sub)
    }

    private fun isSameDateLoading(dateTime: DateTime): Boolean {
        return slotsLoadingSub?.first == dateTime && slotsLoadingSub?.second?.isUnsubscribed == false
    }

    private fun loadSlots(dateTime: DateTime) = trainingLogic.getSlots(dateTime)
            .doOnNext { slots -> updateViewModelSlots(dateTime, slots) }
            .doOnSubscribe { modelSubject.update { model -> model.copy(isSlotsLoading = true) } }
            .doOnUnsubscribe { modelSubject.update { model -> model.copy(isSlotsLoading = false) } }
            .handleThreads()
            .subscribe(PresenterRxObserver())

    private fun updateViewModelSlots(dateTime: DateTime, slots: List<SlotTime>) {
        val updatedSlots = getSlotIntervals(dateTime, slots)
        modelSubject.update(PersonalTrainingSlotsPresenterImplSlotsUpdate(updatedSlots, dateTime))
    }

    // Groups slots by part of day: 0 = morning, 1 = afternoon, 2 = evening, -1 = none of them
    private fun getSlotIntervals(dateTime: DateTime, slotTimes: List<SlotTime>): MutableMap<Int, MutableList<DateTime>> {
        val map = mutableMapOf<Int, MutableList<DateTime>>()
        slotTimes.forEach { slotTime ->
            val millis = dateTime.withTime(slotTime.dateTime.hourOfDay, slotTime.dateTime.minuteOfHour, 0, 0).millis
            // The first matching interval wins, so with overlapping hours a slot goes to the
            // earlier part of the day.
            val index = when {
                intervalMorning.contains(millis) -> 0
                intervalAfternoon.contains(millis) -> 1
                intervalEvening.contains(millis) -> 2
                else -> -1
            }
            // The original slotTime.dateTime is stored, not the rebuilt value, and each list keeps
            // input order.
            map.getOrPut(index) { mutableListOf() }.add(slotTime.dateTime)
        }
        return map
    }

    override fun selectSlot(slotTime: DateTime) {
        // fromCallable defers the model update to the schedulers chosen by handleThreads.
        Observable.fromCallable {
            run {
                modelSubject.update { model -> model.copy(selectedSlot = slotTime) }
            }
        }.handleThreads().subscribe(PresenterRxObserver())
    }

    override fun commitSlot() {
        modelSubject.value.isEmpty()
        // first() takes the current model and completes. If no slot is selected, the filter lets
        // nothing through, so setSlot and onSlotSelected are not called.
        modelSubject
                .first()
                .filter { viewModel -> viewModel.selectedSlot != null }
                .map { viewModel -> viewModel.selectedSlot!! }
                .flatMap { slot -> trainingLogic.setSlot(slot) }
                .handleThreads()
                .doOnNext { view?.onSlotSelected() }
                .subscribe(PresenterRxObserver())
    }
}
