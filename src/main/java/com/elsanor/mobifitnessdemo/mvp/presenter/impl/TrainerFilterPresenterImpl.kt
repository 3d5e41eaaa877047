/*
 * Runs the trainer filter screen for one club by keeping a TrainerFilterViewModel built from the
 * club's grouped workout types and its saved filter. onViewAttached must run first, because it
 * sets the club id that every later call passes to ClubTrainerFilterLogic as a string. Toggle and
 * reset only write through the filter logic. The screen sees their effect through the filter
 * subscription, which copies each emitted filter's flags onto the current items and pushes the
 * model to the view. Apply and cancel close the screen once their operation completes.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import rx.Observable
import rx.Subscription
import java.util.Locale

class TrainerFilterPresenterImpl(private val filterLogic: ClubTrainerFilterLogic, accountLogic: AccountLogic) : BaseAppPresenter<TrainerFilterView>(accountLogic), TrainerFilterPresenter {

    override fun onViewAttached() {
        super.onViewAttached()
        // A missing view yields 0, which equals the initial clubId, so no subscription starts
        // until a nonzero id arrives.
        val clubId = view?.getClubId() ?: 0
        if (clubId != this.clubId) {
            this.clubId = clubId
            viewModel = TrainerFilterViewModel.EMPTY
            // Cancelling the old subscription keeps filters from the previous club from
            // overwriting the freshly reset model.
            filterSubscription?.unsubscribe()
            // Each emitted filter rewrites the viewModel field, and the view then receives that
            // field rather than the mapped Boolean.
            filterSubscription = filterLogic.observeTrainerFilter(clubId.toString())
                    .map { updateViewModelByFilter(it) }
                    .handleThreads()
                    .doOnNext { view?.onDataLoaded(viewModel) }
                    .subscribe(SimpleRxSubscriber())
        }
    }

    /**
     * Returns true only so the map step has something to emit; the real result is the replaced
     * viewModel field.
     */
    private fun updateViewModelByFilter(filter: TrainerFilter): Boolean {
        viewModel = updateViewModel(viewModel, filter)
        return true
    }

    private var filterSubscription: Subscription? = null
    private var clubId: Long = 0
    private var viewModel: TrainerFilterViewModel = TrainerFilterViewModel.EMPTY

    /**
     * Waits for both the grouped types and the restored filter before replacing the whole model,
     * so this is where the item list itself is built.
     */
    override fun loadGroups(allSelectedTitle: String) {
        Observable.zip(filterLogic.getGroupedWorkoutTypesForClub(clubId.toString()), filterLogic.restoreFilter(clubId.toString()),
                { groups, filter -> createViewModel(allSelectedTitle, groups, filter) })
                .handleThreads()
                .doOnNext { viewModel = it;view?.onDataLoaded(it) }
                .subscribe(PresenterRxObserver())
    }

    override fun toggleWorkoutGroup(groupId: String) {
        filterLogic.toggleFilterWorkoutGroup(clubId.toString(), groupId)
    }

    /**
     * Items with the same id keep the first group's category, so a type "5" listed under two
     * groups becomes one item. Sorting ignores case, so "yoga" and "Boxing" become "Boxing" then
     * "yoga".
     */
    private fun createViewModel(allSelectedTitle: String, groups: List<WorkoutTypesGroup>, filter: TrainerFilter?): TrainerFilterViewModel {
        val filter = filter ?: TrainerFilter()
        val distinctSelector: (TrainerFilterViewModel.Item) -> String = TrainerFilterViewModel.Item::id
        val items = groups.asSequence()
                .filterNot { it.types.isNullOrEmpty() }
                .map { group ->
                    group.types.asSequence()
                            .filterNotNull()
                            .filterNot { it.title.isNullOrBlank() }
                            .map { createFilterItem(group, it, filter.isGroupEnabled(it.id)) }
                            .toList()
                }
                .flatten()
                .distinctBy(distinctSelector)
                .sortedBy { it.title.toLowerCase(Locale.getDefault()) }
                .toList()
        // The all-selected entry has an empty id and category and mirrors the filter's overall
        // isDisabled flag.
        val allSelectedItem = TrainerFilterViewModel.Item("", allSelectedTitle, "", filter.isDisabled)
        return TrainerFilterViewModel(allSelectedItem, items)
    }

    private fun updateViewModel(model: TrainerFilterViewModel, filter: TrainerFilter): TrainerFilterViewModel {
        // Only flags change here; ids, titles and order come from the last model, so after a club
        // change the items stay those of EMPTY until loadGroups succeeds.
        val allSelectedItem = model.allSelectedItem?.copy(isDisabled = filter.isDisabled)
        val items = model.items
                .map { it -> it.copy(isDisabled = filter.isGroupEnabled(it.id)) }
        return model.copy(allSelectedItem = allSelectedItem, items = items)
    }


    /**
     * isDisabled receives the isGroupEnabled value unchanged, the same value updateViewModel
     * assigns later.
     */
    private fun createFilterItem(group: WorkoutTypesGroup, workoutType: WorkoutType, isEnabled: Boolean) = TrainerFilterViewModel.Item(
            id = workoutType.id,
            title = workoutType.title,
            category = group.title.orEmpty(),
            isDisabled = isEnabled)

    override fun resetFilter() {
        filterLogic.resetFilter(clubId.toString()).subscribe(SimpleRxSubscriber())
    }

    override fun applyChanges() {
        exitAfterComplete(filterLogic.applyFilter(clubId.toString()))
    }

    override fun cancelChanges() {
        exitAfterComplete(filterLogic.restoreFilter(clubId.toString()))
    }

    /**
     * The screen closes only on completion; an error goes to PresenterRxObserver and leaves the
     * screen open.
     */
    private fun <T> exitAfterComplete(o: Observable<T>): Subscription =
            o.handleThreads()
                    .doOnCompleted { view?.closeScreen() }
                    .subscribe(PresenterRxObserver())
}
