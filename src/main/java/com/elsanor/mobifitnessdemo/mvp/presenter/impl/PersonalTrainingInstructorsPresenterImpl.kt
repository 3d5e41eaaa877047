/*
 * Backs the instructor picker. Trainers loaded through PersonalTrainingLogic become list items,
 * which are kept in cachedItems and pushed, filtered by the current query, into a BehaviorSubject
 * that holds the whole view model. An attached view gets that model through a debounced
 * subscription, so loading flags, filter changes and new items reach it as state snapshots rather
 * than separate callbacks. Detaching drops the subscription, and attaching again starts from an
 * empty model unless saveState ran in between. Choosing an instructor stores it and finishes the
 * view.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.os.Bundle

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.update
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.subjects.BehaviorSubject

class PersonalTrainingInstructorsPresenterImpl(
    accountLogic: AccountLogic,
    private val trainingLogic: PersonalTrainingLogic
) : BaseAppPresenter<PersonalTrainingInstructorsView>(accountLogic), PersonalTrainingInstructorsPresenter {

    /**
     * Holds the latest model, and BehaviorSubject replays it to each new subscription, so a
     * reattached view gets the current state at once.
     */
    private val modelSubject = BehaviorSubject.create(PersonalTrainingViewModel.Instructors())
    private var modelSubscription: Subscription? = null
    /**
     * Unfiltered items from the last load; updateModel derives the shown list from it.
     */
    private var cachedItems = emptyList<PersonalTrainingViewModel.Instructors.Item>()
    // Set when state is saved, so the loaded items survive the next attach
    private var useCache = false

    override fun onViewDetached() {
        super.onViewDetached()
        // Cleared here, so cached items are kept only if saveState is called after this detach.
        useCache = false
        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (!useCache) {
            cachedItems = emptyList()
            modelSubject.onNext(PersonalTrainingViewModel.Instructors())
        }
        // Debounce collapses bursts into one onDataLoaded call with the last model, for example
        // isLoading true, new items and isLoading false all landing within 100 ms.
        modelSubscription = modelSubject
            .debounce(100L, TimeUnit.MILLISECONDS)
            .handleThreads()
            .subscribe { model ->
                view?.onDataLoaded(model)
            }
    }

    override fun updateFilter(query: String) {
        // Skips a query that matches the current filter, so the list is not filtered again for no
        // change.
        if (query == modelSubject.value.filter) return

        modelSubject.update { it.copy(filter = query) }
        updateModel()
    }

    override fun getData() {
        trainingLogic.getTrainers()
            .map { list ->
                cachedItems = list.map { createItem(it) }
                // Runs before doOnUnsubscribe, so the items are in the model before isLoading goes
                // back to false.
                updateModel()
            }
            .doOnSubscribe {
                modelSubject.update { it.copy(isLoading = true) }
            }
            .doOnUnsubscribe {
                // Fires on completion, error or unsubscribe, so the flag is cleared on every path.
                modelSubject.update { it.copy(isLoading = false) }
            }
            .handleThreads()
            .subscribe(PresenterRxObserver())
    }

    private fun createItem(trainer: Trainer): PersonalTrainingViewModel.Instructors.Item =
        PersonalTrainingViewModel.Instructors.Item(
            id = trainer.id,
            title = trainer.name.orEmpty(),
            post = trainer.post.orEmpty(),
            imageUrl = trainer.coverPhotoUrl.orEmpty(),
            description = trainer.description.orEmpty(),
            rating = trainer.rating.toInt()
        )

    private fun updateModel(): Boolean {
        val model = modelSubject.value
        val filter = model.filter

        // Matches a substring of the title and ignores case, so the filter "ann" keeps "Joanna",
        // and an empty filter keeps every item.
        val filtered = cachedItems.filter { it.title.contains(filter, ignoreCase = true) }
        modelSubject.update { it.copy(items = filtered) }
        return true
    }

    override fun selectInstructor(id: String) {
        trainingLogic.setTrainer(id)
            .handleThreads()
            .doOnNext { view?.finishWithResult(true) }
            .subscribe(PresenterRxObserver())
    }

    override fun saveState(): Bundle? {
        useCache = true
        return super.saveState()
    }

}
