/*
 * Drives a salon booking screen that lists the available dates and time slots, keeping all screen
 * state in one BehaviorSubject of Slots that the attached view observes. getDates loads the dates,
 * then either keeps the current model or resets it, and calls setDate for the selected date or,
 * failing that, the first date. setDate loads that day's slots and groups them into day parts
 * using intervals taken from FranchisePrefs. setSlot records the chosen time and confirmSlot
 * submits it. useCacheData is set by saveState and cleared on detach, and it decides whether the
 * model survives the next attach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.api.models.DayInterval
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordSlotsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel.Slots
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class SalonRecordSlotsPresenterImpl(
    accountLogic: AccountLogic,
    private val franchisePrefs: FranchisePrefs,
    private val salonRecordingLogic: SalonRecordingLogic
) : BaseAppPresenter<SalonRecordSlotsView>(accountLogic), SalonRecordSlotsPresenter {

    companion object {
        /**
         * Slots that fall in none of the three intervals still get their own group under this key.
         */
        private const val NONE = -1
        private const val MORNING = 1
        private const val AFTERNOON = 2
        private const val EVENING = 3
    }

    /**
     * Starting from an empty Slots keeps getModel from returning null, and any new subscriber
     * receives the latest state at once.
     */
    private val modelSubject = BehaviorSubject.create<Slots>(Slots())
    private var modelSubscription: Subscription? = null
    private var loadSlotsSubscription: Subscription? = null
    private var useCacheData = false

    private lateinit var intervalMorning: DayInterval
    private lateinit var intervalAfternoon: DayInterval
    private lateinit var intervalEvening: DayInterval

    init {
        initDayIntervals()
    }

    /**
     * Each missing interval falls back to its own default. When dayHours is null, all three
     * defaults apply through the lambda after ?:, which the trailing () invokes immediately.
     */
    private fun initDayIntervals() {
        franchisePrefs.dayHours?.let {
            intervalMorning = it.morning ?: DayInterval(0, 12 * 60)
            intervalAfternoon = it.afternoon ?: DayInterval(12 * 60, 18 * 60)
            intervalEvening = it.evening ?: DayInterval(18 * 60, 24 * 60)
        } ?: {
            intervalMorning = DayInterval(0, 12 * 60)
            intervalAfternoon = DayInterval(12 * 60, 18 * 60)
            intervalEvening = DayInterval(18 * 60, 24 * 60)
        }()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Reading the intervals again on every attach lets prefs changed while detached affect the
        // next grouping.
        initDayIntervals()
        if (!useCacheData) {
            // The model is reset to an empty Slots unless saveState ran before this attach.
            modelSubject.update { Slots() }
        }
        // The 50 ms delay moves emissions onto Rx's timer scheduler, so observeOn is needed to
        // bring them back to the main thread before onDataLoaded.
        modelSubscription = modelSubject
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        modelSubscription?.unsubscribe()
        modelSubscription = null
        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = null
        useCacheData = false
    }

    override fun getDates() {
        salonRecordingLogic.getDates()
                .map { dates -> dates.map { it.withTimeAtStartOfDay() } }
                .map { dates ->
                    val model = getModel()
                    // keep the current model only if its selected date is still available
                    if (dates.any { TimeUtils.isSameDay(it, model.selectedDate) }) model.copy(items = dates)
                    else Slots(items = dates)
                }
                .doOnSubscribe { modelSubject.update { it.copy(loading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(loading = false) } }
                .handleThreads()
                .doOnNext {
                    // The model is published before setDate so that setDate compares against the
                    // new selectedDate. If the kept date already has a load in flight, setDate
                    // returns early.
                    modelSubject.onNext(it)
                    (it.selectedDate ?: it.items?.firstOrNull())?.let { setDate(it) }
                }
                .subscribe(PresenterRxObserver())
    }

    private fun getModel(): Slots = modelSubject.value

    override fun setDate(dateTime: DateTime) {
        val dateTimeStart = dateTime.withTimeAtStartOfDay()

        // we do nothing if get the same date and slots loading progress
        if (dateTimeStart == getModel().selectedDate && loadSlotsSubscription?.isUnsubscribed == false) return

        // Cancelling the earlier request runs its doOnUnsubscribe, which clears loading before
        // this request's doOnSubscribe sets it again.
        loadSlotsSubscription?.unsubscribe()
        loadSlotsSubscription = salonRecordingLogic.getSlots (dateTimeStart)
                .doOnSubscribe {
                    modelSubject.update {
                        // A selected slot is kept only if it falls on the newly chosen day. For
                        // example, a 10:00 slot on Monday is dropped when Tuesday is chosen.
                        it.copy(
                                loading = true,
                                selectedDate = dateTimeStart,
                                selectedSlot = it.selectedSlot?.takeIf { slot -> TimeUtils.isSameDay(slot, dateTimeStart) }
                        )
                    }
                }
                .doOnUnsubscribe {
                    modelSubject.update { it.copy(loading = false) }
                }
                .doOnNext {
                    // dateTimeStart is passed here so that grouping filters and localizes the
                    // slots against the start of the requested day.
                    updateViewModelFromTimeList (dateTimeStart, it)
                }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModelFromTimeList (dateTime: DateTime, timeList: List<DateTime>) {
        // A previously selected slot that is missing from the fresh list is dropped.
        val selectedSlot = getModel().selectedSlot?.takeIf { timeList.contains(it) }

        val groupedSlots = groupTimeList(dateTime, timeList)
        modelSubject.update(SalonRecordSlotsPresenterImplSlotsUpdate(groupedSlots, dateTime, selectedSlot))
    }

    /** filter slots to get the slots with matching dateTime,
     * sort them and group them by day part */
    private fun groupTimeList(dateTime: DateTime, timeList: List<DateTime>): Map<Int, MutableList<DateTime>> {

        // A slot at 13:30 on the same day is rebuilt as 13:30 on dateTime, and its millis are
        // tested against the intervals in order. Because of that order, overlapping intervals
        // favour morning, then afternoon.
        return timeList.filter { TimeUtils.isSameDay(it, dateTime) }
                .sorted()
                .map {
                    // localize day time point and assign the day part
                    val dt = dateTime.withTime(it.hourOfDay, it.minuteOfHour, 0, 0)
                    val timeMillis = dt.millis
                    when {
                        intervalMorning.contains(timeMillis) -> MORNING
                        intervalAfternoon.contains(timeMillis) -> AFTERNOON
                        intervalEvening.contains(timeMillis) -> EVENING
                        else -> NONE
                    } to it
                }
                .groupByTo(LinkedHashMap()) { it.first }
                .map {
                    // replace map list with pure DateTime values
                    it.key to it.value.map { it.second }.toMutableList()
                }
                .toMap()
    }

    override fun setSlot(slotTime: DateTime) {
        modelSubject.update {
            it.copy(selectedSlot = slotTime)
        }
    }

    override fun confirmSlot() {
        // Without a selected slot, nothing is sent.
        val slotTime = getModel().selectedSlot ?: return
        salonRecordingLogic.setSlot(slotTime)
                .handleThreads()
                .doOnNext { view?.onSlotSelected() }
                .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        // Marks the current model to be kept instead of reset when the view is attached again.
        useCacheData = true
        return super.saveState()
    }
}
