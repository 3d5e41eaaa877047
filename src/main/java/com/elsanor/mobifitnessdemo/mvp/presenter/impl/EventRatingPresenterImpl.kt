/*
 * Drives a screen where the user rates a past event, keeping all screen state in one
 * BehaviorSubject of view models. loadData fetches candidate events, either a local stub or the
 * logic layer's list, and picks one into the model. The attached view gets model snapshots through
 * a debounced subscription. confirm sends the rating and then reloads, which moves to another
 * event or closes the screen when none remain. postpone closes the screen as canceled.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfo
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.EventRatingView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.EventRatingViewModel
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.parseDateTimeOrDefault

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class EventRatingPresenterImpl(
        accountLogic: AccountLogic,
        private val eventRatingLogic: EventRatingLogic,
        private val franchisePrefs: FranchisePrefs,
        private val pinnableInfoSender: PinnableInfoSender
) : BaseBlockingPresenter<EventRatingView>(accountLogic), EventRatingPresenter {

    /**
     * Live only between onViewAttached and onViewDetached, so model changes made while detached
     * reach the view on the next attach.
     */
    private var modelSubscription: Subscription? = null

    /**
     * Seeded with EMPTY, so the model getter always has a value even before any load.
     */
    private val modelSubject: BehaviorSubject<EventRatingViewModel> = BehaviorSubject.create(EventRatingViewModel.EMPTY)

    override fun onViewAttached() {
        super.onViewAttached()

        // The 50 ms debounce merges bursts of updates, such as the loading flag and the new event,
        // into one view refresh.
        modelSubscription = modelSubject.debounce(50L, TimeUnit.MILLISECONDS).handleThreads()
                .subscribe{ model -> view?.onDataLoaded(model) }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun loadData() {
        // When the stub flag is set, the single stub event is used and the logic layer's events
        // are not requested.
        val historyEventsListObservable = if (DatabaseUtils.getNeedToShowRatingStub()) {
            Observable.just(DatabaseUtils.getNearestHistoryEventForRatingStub())
        } else {
            eventRatingLogic.events
        }

        // isLoading is set on subscribe and cleared on unsubscribe, so it also clears after an
        // error or completion.
        historyEventsListObservable.map{ historyEventsList -> updateViewModel(historyEventsList) }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun updateViewModel(historyEventsList: List<HistoryEventRating>): Boolean {
        // The event already shown is kept if it is still in the list, so a reload does not lose
        // the user's input.
        var eventRating = historyEventsList.firstOrNull { historyEvent -> historyEvent.id == model.id }

        // No event matches the current one: fall back to the event with the smallest customer id
        if (eventRating == null) {
            // customerId is a String, so the minimum is lexicographic: with customer ids "9" and
            // "10", the event with "10" wins.
            eventRating = historyEventsList.minByOrNull { historyEvent -> historyEvent.customerId } ?: HistoryEventRating()
        }

        // Example: the model holds id "A" and the list picks "B", so rating resets to -1 and
        // comment to "".
        val isNewEvent = model.id != eventRating.id
        val bookingId: String = eventRating.id ?: ""
        val ratingSystem = franchisePrefs.ratingSystem
        val eventName: String = eventRating.title ?: ""
        val eventAssistantName: String = eventRating.trainerTitle ?: ""
        val eventStartDate: DateTime = parseDateTimeOrDefault(eventRating.startDate)
        val rating = if (isNewEvent) {
            -1
        } else model.rating
        val comment = if (isNewEvent) {
            ""
        } else model.comment

        // Positional copy arguments must stay in the order of the view model's constructor.
        modelSubject.onNext(model.copy(
                bookingId, eventName, eventAssistantName, eventStartDate, ratingSystem, rating, comment
        ))

        // An empty list ends the screen as a success, using the default canceled value of false.
        if (historyEventsList.isEmpty()) finish()
        else putCustomerInfo(eventRating.customerId)

        return true
    }

    private fun putCustomerInfo(customerId: String) {
        // Blank customer ids are skipped so that nothing is pinned for the empty fallback event.
        if (customerId.isNotBlank()) {
            pinnableInfoSender.put(PinnableInfo("pinnable_account_tiny_info", customerId))
        }
    }

    private val model: EventRatingViewModel
        get() = modelSubject.value

    override fun setRating(rating: Int) {
        // Equal values are not emitted again, which avoids redundant view refreshes.
        if (model.rating != rating) modelSubject.update { it.copy(rating = rating) }
    }

    override fun setComment(comment: String) {
        if (model.comment != comment) modelSubject.update { it.copy(comment = comment) }
    }

    override fun confirm() {
        if (!model.isConfirmEnabled) return

        // Reloading after the rating succeeds either selects the next event or finishes through
        // updateViewModel.
        eventRatingLogic.rate(model.id, model.rating, model.comment)
                .doOnNext { loadData() }
                .doOnSubscribe { modelSubject.update { it.copy(isLoading = true) } }
                .doOnUnsubscribe { modelSubject.update { it.copy(isLoading = false) } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    override fun postpone() {
        val historyEventId = model.id
        // A blank id means no event is loaded, so there is nothing to postpone.
        if (historyEventId.isBlank()) return

        eventRatingLogic.postpone(historyEventId)
                .handleThreads()
                .doOnNext { finish(true) }
                .subscribe(PresenterRxObserver())
    }

    private fun finish(canceled: Boolean = false) {
        // The view call goes through handleThreads and runViewAction rather than being made
        // directly.
        Observable.just(canceled)
                .handleThreads()
                .doOnNext { isCanceled ->
                    runViewAction {
                        if (isCanceled) view?.finishWithCanceled()
                        else view?.finishWithSuccess()
                    }
                }
                .subscribe(PresenterRxObserver())
    }
}
