/*
 * Keeps one trainer filter per club, built from two sets (all selectable items and the chosen
 * ones), and publishes it to observers. Each club id maps lazily to a BehaviorSubject.
 * getTrainerFilter, restoreFilter and resetFilter load or rebuild the filter and push it into that
 * subject. toggleFilterWorkoutGroup changes the current value in place and re-emits it, and
 * applyFilter writes it to TrainerFilterPrefs. Toggling and applying do nothing for a club until
 * one of the loading calls has emitted a value there.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable
import rx.subjects.BehaviorSubject
import java.sql.SQLException
import java.util.HashMap
import java.util.HashSet

class ClubTrainerFilterLogicImpl(
    private val trainerFilterPrefs: TrainerFilterPrefs,
    private val db: DatabaseHelper
) : ClubTrainerFilterLogic {

    /**
     * BehaviorSubject replays its latest value to new subscribers, but it is created without a
     * default, so observers see nothing until a filter is loaded.
     */
    override fun observeTrainerFilter(clubId: String): Observable<TrainerFilter> = getSubject(clubId)

    /**
     * Entries are created on first use and never removed here. Access goes through the
     * synchronized getSubject, because HashMap is not thread-safe.
     */
    private val filterCache = HashMap<String, BehaviorSubject<TrainerFilter>>()

    @Synchronized
    private fun getSubject(clubId: String): BehaviorSubject<TrainerFilter> {
        val subject = filterCache[clubId]
        return if (subject == null) {
            BehaviorSubject.create<TrainerFilter>().also { filterCache[clubId] = it }
        } else subject
    }

    override fun toggleFilterWorkoutGroup(clubId: String, groupId: String?) {
        val subject = getSubject(clubId)
        // With no value yet the toggle is silently dropped, so a filter must be loaded first.
        if (subject.hasValue()) {
            // The same instance is changed and re-emitted, so subscribers get the identical object
            // each time. Changes are not persisted until applyFilter.
            val trainerFilter = subject.value
            // A null groupId is treated as the "all" entry, passing the filter's current
            // isEnabled.
            if (groupId == null) trainerFilter.onAllWorkoutTypesChosen(trainerFilter.isEnabled)
            else trainerFilter.toggleGroup(groupId)
            subject.onNext(trainerFilter)
        }
    }

    /**
     * Emits false when nothing has been loaded for the club, otherwise saves the current value and
     * emits true.
     */
    override fun applyFilter(clubId: String): Observable<Boolean> =
            Observable
                    .fromCallable {
                        val subject = getSubject(clubId)
                        if (subject.hasValue()) {
                            trainerFilterPrefs.saveTrainerFilter(clubId, subject.value)
                            true
                        } else false
                    }
                    .handleThreads()

    /**
     * Rebuilds from the database with reset=true, marks everything chosen, pushes the result to
     * the subject and emits true.
     */
    override fun resetFilter(clubId: String): Observable<Boolean> =
            Observable
                    .fromCallable {
                        getTrainerFilterSync(clubId, true)
                                .apply { onAllWorkoutTypesChosen(true) }
                    }
                    .handleThreads()
                    .doOnNext { getSubject(clubId).onNext(it) }
                    .map { true }

    /**
     * Returns the saved filter unchanged if one exists. Otherwise it builds one from the database.
     */
    override fun restoreFilter(clubId: String): Observable<TrainerFilter> {
        return getTrainerFilter(clubId, false)
    }

    override fun getTrainerFilter(clubId: String, reset: Boolean): Observable<TrainerFilter> =
            Observable
                    .fromCallable { getTrainerFilterSync(clubId, reset) }
                    .doOnNext { getSubject(clubId).onNext(it) }
                    .handleThreads()

    private fun getTrainerFilterSync(clubId: String, reset: Boolean = false): TrainerFilter {
        val savedFilter = trainerFilterPrefs.getTrainerFilter(clubId)
        // Only a missing saved filter or reset=true reaches the rebuild and merge below.
        if (savedFilter != null && !reset) return savedFilter
        val newAllGroups = getGroupedWorkoutTypesForClubSync(clubId)
                .asSequence()
                .filterNot { it.types.isNullOrEmpty() }
                .map(ClubTrainerFilterLogicImplTitledTypeIdsOfGroup)
                .flatten()
                .toHashSet()
        // merge the saved selection with the groups currently available for the club
        val oldGroups = savedFilter?.allGroups ?: emptySet()
        // Example: old all={a,b}, saved chosen={a}, new all={a,c} gives added={c}, removed={b} and
        // chosen={a,c}. New items start chosen and vanished ones are dropped. With no saved filter
        // everything is chosen.
        val added = newAllGroups.filter { !oldGroups.contains(it) }
        val removed = oldGroups.filter { !newAllGroups.contains(it) }
        // The saved filter's own set is modified, not a copy.
        val newGroups = savedFilter?.groups ?: HashSet()
        newGroups.addAll(added)
        newGroups.removeAll(removed)
        // Every rebuilt filter is persisted immediately.
        return TrainerFilter(newAllGroups, newGroups).apply {
            trainerFilterPrefs.saveTrainerFilter(clubId, this)
        }
    }

    override fun getGroupedWorkoutTypesForClub(clubId: String): Observable<List<WorkoutTypesGroup>> =
            Observable
                    .fromCallable { getGroupedWorkoutTypesForClubSync(clubId) }
                    .handleThreads()

    /**
     * Walks club to trainer ids, keeps those present in the trainer table, then takes the
     * trainers' workout-type ids, the workout types sorted by title and finally their groups
     * sorted by title. On SQLException it returns an empty list, which yields an empty filter.
     */
    private fun getGroupedWorkoutTypesForClubSync(clubId: String) =
            try {
                with(db) {
                    val trainerIds = clubTrainerClubChainDao.queryBuilder().selectColumns("trainerId").let {
                        it.where().eq("clubId", clubId)
                        it.query()
                    }.map {
                        it.trainerId
                    }
                    val trainersOfCurrentClub = clubTrainerDao.queryBuilder().selectColumns("id").let {
                        it.where().`in`("id", trainerIds)
                        it.query()
                    }.map {
                        it.id
                    }
                    val trainerWorkoutTypeIds = trainerWorkoutTypeDao.queryBuilder().selectColumns("groupId"
                    ).let {
                        it.where().`in`("trainerId", trainersOfCurrentClub)
                        it.query()
                    }.map {
                        // The groupId column of the trainer/workout-type rows is matched against
                        // workout type ids below.
                        it.groupId
                    }
                    val workoutTypes: List<WorkoutType> = workoutTypeDao.queryBuilder()
                            .orderBy("title", true)
                            .let {
                                it.where().`in`("id", trainerWorkoutTypeIds)
                                it.query()
                            }
                    val typeGroupIds = workoutTypes.map { it.workoutGroupId }.distinct()
                    // Clearing the cache gives fresh group objects. Otherwise a cached group whose
                    // types were filled by an earlier call could get the same types appended
                    // again.
                    workoutTypesGroupDao.clearObjectCache()
                    val groups = workoutTypesGroupDao.queryBuilder()
                            .orderBy("title", true)
                            .let {
                                it.where().`in`("id", typeGroupIds)
                                it.query()
                            }
                    // filter keeps the title order, so each group's types stay sorted.
                    groups.forEach { group ->
                        workoutTypes.filter { it.workoutGroupId == group.id }
                                .forEach { type -> group.types.add(type) }
                    }
                    groups
                }
            } catch (e: SQLException) {
                LogHelper.printStackTrace(e)
                emptyList()
            }

    override fun hasWorkoutTypes(clubId: String): Observable<Boolean> =
            Observable
                    .fromCallable {
                        try {
                            with(db) {
                                // The builder is passed unexecuted, so it acts as a subquery
                                // inside the IN clause. Unlike the grouped query, trainers are not
                                // checked against the trainer table.
                                val trainerIds = clubTrainerClubChainDao.queryBuilder()
                                        .selectColumns("trainerId")
                                        .let {
                                            it.where().eq("clubId", clubId)
                                            it
                                        }
                                val count = trainerWorkoutTypeDao.queryBuilder()
                                        .where()
                                        .`in`("trainerId", trainerIds)
                                        .countOf()
                                count > 0
                            }
                        } catch (e: SQLException) {
                            LogHelper.printStackTrace(e)
                            false
                        }
                    }
                    .handleThreads()
}
