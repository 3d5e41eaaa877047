/*
 * Presents the workout part of a club's schedule filter: it marks workout mode active, loads the
 * club's workouts from the database for the view, passes workout toggles to ScheduleFilterLogic,
 * and turns each filter update into a WorkoutsState. Only one filter-update subscription is kept;
 * observe replaces it and onViewDetached cancels it. The state is two-level: each section becomes
 * a header item plus one item per workout, with selection flags read from the filter model.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByWorkoutView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import rx.Subscription

class ScheduleFilterByWorkoutPresenterImpl(
    private val workoutLogic: WorkoutLogic,
    private val scheduleFilterLogic: ScheduleFilterLogic,
    accountLogic: AccountLogic
) : BaseAppPresenter<ScheduleFilterByWorkoutView>(accountLogic), ScheduleFilterByWorkoutPresenter {

    /**
     * Current filter-update subscription; null until observe first runs.
     */
    private var sub: Subscription? = null

    override fun onViewDetached() {
        sub?.unsubscribe()
        super.onViewDetached()
    }

    override fun observe(clubId: String, action: (data: ScheduleFilterViewModel.WorkoutsState) -> Unit) {
        // Dropping the previous subscription keeps repeated observe calls from stacking callbacks.
        sub?.unsubscribe()
        sub = scheduleFilterLogic.observeFilterUpdates(clubId) {
            action(createViewModel(it))
        }
    }

    override fun setActiveCurrentMode(clubId: String) {
        scheduleFilterLogic.setModeEnabled(clubId, "workout")
    }

    /**
     * Takes a Long club id, unlike the String ids of the filter methods; its subscription is not
     * stored in sub.
     */
    override fun loadWorkouts(clubId: Long) {
        workoutLogic.getWorkoutsForMainScheduleFromDb(clubId)
            .subscribe(object : PresenterRxObserver<List<Workout>>() {
                override fun onNext(items: List<Workout>) {
                    // A mutable copy of the list goes to the view; if no view is attached, the
                    // result is dropped.
                    view?.onItemsLoaded(items.toMutableList())
                }
            })
    }

    override fun updateWorkout(clubId: String, workoutId: String?, fromSection: Boolean, isSelected: Boolean) {
        // fromSection and a possibly null workoutId are passed through unchanged to
        // ScheduleFilterLogic.
        scheduleFilterLogic.setWorkoutEnabled(clubId, workoutId, fromSection, isSelected)
    }

    internal fun createViewModel(info: ScheduleFilterModel): ScheduleFilterViewModel.WorkoutsState {
        val isAllSelected = info.isAllWorkoutsEnabled
        // Each section header is enabled when isAllSectionWorkoutsEnabled reports true for its id,
        // separately from the flags of its own workouts.
        val sectionItems = info.workoutSectionList.map { section ->
            val sectionItem = ScheduleFilterViewModel.WorkoutItem(
                section.id,
                section.title,
                enabled = info.isAllSectionWorkoutsEnabled(section.id))
            val items = section.workouts.map { workout ->
                createWorkoutItem(workout, info)
            }
            return@map ScheduleFilterViewModel.WorkoutSection(sectionItem, items)
        }

        return ScheduleFilterViewModel.WorkoutsState(isAllSelected, sectionItems)
    }

    /**
     * Only workout items get a color; section header items leave it at the view model's default.
     */
    private fun createWorkoutItem(workout: Workout, info: ScheduleFilterModel) = ScheduleFilterViewModel.WorkoutItem(
        workout.id,
        workout.title,
        enabled = info.isWorkoutSelected(workout.id),
        color = workout.color
    )

}
