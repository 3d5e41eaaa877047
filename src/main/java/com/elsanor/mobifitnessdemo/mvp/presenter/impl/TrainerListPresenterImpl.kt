/*
 * Holds the trainer list screen's model in a replaying subject and pushes debounced copies of it
 * to the attached view. loadData fetches a club's trainers and caches them as items. It then
 * combines whether the club has workout types with its stored filter setting to rebuild the model.
 * updateFilter narrows the cached items by title. The cached items, filter flag and subject value
 * are changed while holding this presenter's monitor, and the subscription to the model lives only
 * between attach and detach.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TrainerListPresenterImpl(
        private val clubTrainerLogic: ClubTrainerLogic,
        accountLogic: AccountLogic)
    : BaseAppPresenter<TrainerListView>(accountLogic), TrainerListPresenter {

    /**
     * Replays its latest model to each new subscriber, so a view attached later still receives the
     * current list.
     */
    private val modelSubject = BehaviorSubject.create(TrainerListViewModel())
    private var instructors: List<TrainerListViewModel.Item> = emptyList()
    /**
     * Null means the filter is not offered for this club.
     */
    private var isFilterEnabled: Boolean? = null
    private var modelSubscription: Subscription? = null
    // Set when state is saved so the current model survives the next attach
    private var useCache: Boolean = false

    override fun onViewDetached() {
        super.onViewDetached()

        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Unless state was saved, each attach starts from an empty model and drops the cached
        // trainers.
        if(!useCache) {
            instructors = emptyList()
            modelSubject.onNext(TrainerListViewModel())
        }
        // Rapid changes, such as a loading flag plus new items, reach the view only once. Just the
        // last model in each 50 ms window is delivered.
        modelSubscription = modelSubject.debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe { model ->
                    val view = view
                    if (view != null) {
                        view.onDataLoaded(model)
                    }
                }
    }

    override fun loadData(clubId: Long) {
        clubTrainerLogic.getTrainers(clubId)
                .flatMap { trainers ->
                    synchronized(this) { this.instructors = trainers.map { createModelItem(it) } }

                    Observable.zip(
                            clubTrainerLogic.hasWorkoutTypes(clubId),
                            clubTrainerLogic.getTrainerFilter(clubId),
                            { filterAllowed, filter ->
                                synchronized(this) {
                                    // When filterAllowed is false the result is null, whatever the
                                    // stored filter says.
                                    isFilterEnabled = if (filterAllowed) filter.isEnabled else null
                                    updateViewModel()
                                }
                            })

                }
                .doOnSubscribe { synchronized(this) { modelSubject.update { it.copy(isLoading = true) } } }
                .doOnUnsubscribe { synchronized(this) { modelSubject.update { it.copy(isLoading = false) } } }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun createModelItem(trainer: Trainer) = TrainerListViewModel.Item(
            trainer.id ?: "",
            trainer.name ?: "",
            trainer.post ?: "",
            trainer.coverPhotoUrl ?: "",
            trainer.rating)

    override fun updateFilter(query: String) {
        synchronized(this) {
            // An unchanged query returns early without emitting a model.
            if (query == modelSubject.value.filter) return

            modelSubject.update { it.copy(filter = query) }

            updateViewModel()
        }
    }

    private fun updateViewModel() = synchronized(this) {
        modelSubject.update { model ->
            model.copy(items = instructors.filter {
                // The match ignores case, so the filter "an" keeps a title "Anna". An empty filter
                // keeps every item.
                it.title.contains(model.filter, true)
            }, isFilterEnabled = isFilterEnabled)
        }.run { true }
    }

    override fun saveState(): Bundle? {
        // onViewAttached reads this flag to keep the current model instead of resetting it.
        useCache = true
        return super.saveState()
    }
}
