/*
 * Keeps a pending, in-memory schedule filter for each club and stores it as ScheduleFilterRelation
 * rows, split by the relation type codes listed above the class. observeFilterUpdates makes a
 * BehaviorSubject for a club and seeds it through createFilterModel. createFilterModel zips
 * trainers and workouts, reconciles the stored rows with them and builds a ScheduleFilterModel.
 * The set* methods and enableAllRelations emit edited copies of the subject's current value
 * without touching the database. applyFilter writes that value back to the rows, and cancelChanges
 * rebuilds the value from the rows. getScheduleFilter and isFilterActive read the rows directly.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.ItemWithStringId
import com.elsanor.mobifitnessdemo.database.ScheduleFilterRelation
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.j256.ormlite.dao.RuntimeExceptionDao
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

// Relation types: 0 - day interval, 1 - trainer, 2 - workout, 3 - mode, 4 - available slots
class ScheduleFilterWithPendingChangesLogicImpl(
    private val workoutLogic: WorkoutLogic,
    private val trainerLogic: TrainerLogic,
    ormDatabase: DatabaseHelper
) : ScheduleFilterLogic {
    /**
     * Every read and write of ScheduleFilterRelation rows goes through this DAO, and rows are
     * always looked up by the "clubId" column.
     */
    private val dao: RuntimeExceptionDao<ScheduleFilterRelation, Long> = ormDatabase.scheduleFilterRelationDao
    /**
     * Pending filter state keyed by club id. Entries are added only by observeFilterUpdates, so
     * the set* methods, applyFilter and enableAllRelations do nothing for a club until it has been
     * observed.
     */
    private val filterChanges = hashMapOf<String, BehaviorSubject<ScheduleFilterModel>>()

    /**
     * The first call for a club creates the subject, subscribes the action, and then loads the
     * model from the database. Later calls only subscribe, and the BehaviorSubject replays its
     * latest model to the new action. Actions always run on the Android main thread.
     */
    override fun observeFilterUpdates(clubId: String, action: (ScheduleFilterModel) -> Unit): Subscription {
        var filterChangesSubject = filterChanges[clubId]
        return if (filterChangesSubject == null) {
            filterChangesSubject = BehaviorSubject.create()
            filterChanges[clubId] = filterChangesSubject
            // The action is subscribed before the load starts, so it receives the first model as
            // soon as the load emits it.
            val subscription = filterChangesSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }
            // The load's own Subscription is not kept. Only the returned subscription, which
            // belongs to the action, can be unsubscribed by the caller.
            createFilterModel(clubId)
                .doOnNext { filterModel -> filterChanges[clubId]?.onNext(filterModel) }
                .map { true }
                .handleThreads()
                .subscribe()
            subscription
        } else {
            filterChangesSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }
        }
    }

    /**
     * Rebuilds the model from the database and pushes it into the club's subject, replacing any
     * pending edits. If the club has no subject, the model is still built, along with the row
     * reconciliation inside createFilterModel, but it is dropped. The Observable still emits true.
     */
    override fun invalidateFilterModel(clubId: String): Observable<Boolean> = createFilterModel(clubId)
        .doOnNext { filterModel -> filterChanges[clubId]?.onNext(filterModel) }
        .map { true }
        .handleThreads()

    /**
     * Emits a new model only when the flag actually changes, so observers are not notified of
     * no-op toggles.
     */
    override fun setAvailableSlotsEnabled(clubId: String, enabled: Boolean) {
        val filterSubject = filterChanges[clubId]
        if (filterSubject != null) {
            val availableSlotsEnabled = filterSubject.value.filter.availableSlots
            if (enabled != availableSlotsEnabled) {
                val filter = filterSubject.value.filter.copy(availableSlots = enabled)
                val filterModel = filterSubject.value.copy(filter = filter)
                filterSubject.onNext(filterModel)
            }
        }
    }

    override fun setDayIntervalEnabled(clubId: String, index: Int, enabled: Boolean) {
        val filterSubject = filterChanges[clubId]
        if (filterSubject != null) {
            val selectedDayIntervals = filterSubject.value.filter.dayIntervals.toHashSet()
            // Guards the last selected interval: when the set has at most one entry and that entry
            // is index, nothing changes. For example, {1} with index 1 stays {1}. {0,1} with index
            // 1 disabled becomes {0}. {} with index 0 enabled becomes {0}.
            val needUpdate = !(selectedDayIntervals.size <= 1 && selectedDayIntervals.contains(index))
            if (needUpdate) {
                if (enabled) {
                    selectedDayIntervals.add(index)
                } else {
                    selectedDayIntervals.remove(index)
                }
                val filter = filterSubject.value.filter.copy(dayIntervals = selectedDayIntervals)
                val filterModel = filterSubject.value.copy(filter = filter)
                filterSubject.onNext(filterModel)
            }
        }
    }

    /**
     * A null trainerId means all trainers: enabling selects allTrainerIds and disabling clears the
     * set. Otherwise the single id is added or removed. A new model is emitted even when the set
     * is unchanged.
     */
    override fun setTrainerEnabled(clubId: String, trainerId: String?, enabled: Boolean) {
        val filterSubject = filterChanges[clubId]
        if (filterSubject != null) {
            val trainerIds = if (trainerId == null) {
                if (enabled) filterSubject.value.allTrainerIds.toSet() else emptySet()
            } else {
                val trainerIdsSet = filterSubject.value.filter.trainers.toHashSet()
                if (enabled) {
                    trainerIdsSet.add(trainerId)
                } else {
                    trainerIdsSet.remove(trainerId)
                }
                trainerIdsSet
            }
            val filter = filterSubject.value.filter.copy(trainers = trainerIds)
            val filterModel = filterSubject.value.copy(filter = filter)
            filterSubject.onNext(filterModel)
        }
    }

    /**
     * With a null groupId, byGroup alone decides between all workouts and none, and enabled is
     * ignored. When enabled is true, the group's section workout ids are added if byGroup and
     * removed otherwise. When enabled is false, groupId itself is added or removed as a single id.
     * For example, enabled=true, byGroup=false, group {a,b} and current {a,c} give {c}.
     */
    override fun setWorkoutEnabled(clubId: String, groupId: String?, enabled: Boolean, byGroup: Boolean) {
        val filterSubject = filterChanges[clubId]
        if (filterSubject != null) {
            val workoutIds = if (groupId == null) {
                if (byGroup) filterSubject.value.allWorkoutIds.toSet() else emptySet()
            } else if (enabled) {
                val workoutIdsList = filterSubject.value.getSectionWorkoutIds(groupId).toSet()
                val workoutIdsSet = filterSubject.value.filter.workouts.toHashSet()
                dao.callBatchTasks {
                    workoutIdsList.forEach { workoutId ->
                        if (byGroup) {
                            workoutIdsSet.add(workoutId)
                        } else {
                            workoutIdsSet.remove(workoutId)
                        }
                    }
                }
                workoutIdsSet
            } else {
                val workoutIdsSet = filterSubject.value.filter.workouts.toHashSet()
                if (byGroup) {
                    workoutIdsSet.add(groupId)
                } else {
                    workoutIdsSet.remove(groupId)
                }
                workoutIdsSet
            }
            val filter = filterSubject.value.filter.copy(workouts = workoutIds)
            val filterModel = filterSubject.value.copy(filter = filter)
            filterSubject.onNext(filterModel)
        }
    }

    /**
     * Emits only when modeId differs from the model's current mode. The new value goes into
     * filter.mode.
     */
    override fun setModeEnabled(clubId: String, modeId: String) {
        val filterSubject = filterChanges[clubId]
        if (filterSubject != null) {
            if (modeId != filterSubject.value.mode) {
                val filter = filterSubject.value.filter.copy(mode = modeId)
                val filterModel = filterSubject.value.copy(filter = filter)
                filterSubject.onNext(filterModel)
            }
        }
    }

    /**
     * For each pair of trainer and workout lists from the two sources, this reads the club's rows
     * and groups them by type code. It creates or deletes rows so they match the current trainers,
     * workouts and defaults, then derives the ScheduleFilter from the enabled rows. Because this
     * runs inside the zip function, those database writes happen on whatever thread the zip emits
     * on.
     */
    private fun createFilterModel(clubId: String, initializing: Boolean = false): Observable<ScheduleFilterModel> = Observable.zip(
        trainerLogic.getAllActiveTrainersDbFirst(clubId.toLong()),
        workoutLogic.getWorkoutsForMainScheduleFromDb(clubId.toLong())
    ) { trainers, workouts ->
        val relationsList = dao.queryForEq("clubId", clubId)
        // The keys are the rows' nullable type values, so relations[n] is null when the club has
        // no rows of that type.
        val relations = relationsList.groupBy { it.type }
        // If no type 4 row is stored, a disabled row is made in memory only. applyFilter later
        // stores one through createOrUpdate.
        val availableSlots = getOrCreateAvailableSlotsRelation(clubId, relations[4] ?: emptyList())
        // On a club's first load this creates and stores rows for intervals 0, 1 and 2. Existing
        // time rows are used as they are.
        val timeRelations = getOrCreateTimeRelations(clubId, relations[0] ?: emptyList())
        // Syncs the trainer rows with the current trainer list: rows for trainers no longer
        // present are deleted, and rows for new trainers are created.
        val trainerRelations = relations.getOrEmpty(1, initializing)
            .updateRelations(clubId, trainers, 1)
        val workoutRelations = relations.getOrEmpty(2, initializing)
            .updateRelations(clubId, workouts, 2)
        // Passes the raw type 3 list, which may be null. getOrCreateModeRelation handles a missing
        // or malformed set.
        val modeRelation = getOrCreateModeRelation(clubId, relations[3])
        val groupedWorkouts = workouts
            .groupBy { workout ->
                workout.group?.id ?: ""
            }
        // Builds one section for each distinct group returned by
        // ScheduleFilterWithPendingChangesLogicImplWorkoutGroup, ordered by the two comparators.
        // Each section gets that group's workouts from groupedWorkouts.
        val sections = workouts
            .asSequence()
            .mapNotNull(ScheduleFilterWithPendingChangesLogicImplWorkoutGroup)
            .distinctBy(ScheduleFilterWithPendingChangesLogicImplGroupId)
            .sortedWith(
                compareBy(
                    ScheduleFilterWithPendingChangesLogicImplGroupSortOrder,
                    ScheduleFilterWithPendingChangesLogicImplGroupTitle
                )
            )
            .map { group ->
                ScheduleFilterModel.WorkoutSection(group.id, group.title ?: "", groupedWorkouts[group.id] ?: emptyList())
            }
            .toList()

        val availableSlotsEnabled = availableSlots.isEnabled
        // Interval ids are stored as strings and parsed here. A null targetId counts as interval
        // 0, and a non-numeric one throws.
        val dayIntervals = timeRelations
            .filter { it.isEnabled }
            .map { it.targetId?.toInt() ?: 0 }
            .toSet()
        val trainerIds = trainerRelations
            .filter { it.isEnabled }
            .mapNotNull { it.targetId }
            .toSet()
        val workoutIds = workoutRelations
            .filter { it.isEnabled }
            .mapNotNull { it.targetId }
            .toSet()
        // Uses the first enabled mode row and falls back to "workout" when none is enabled.
        val mode = modeRelation
            .firstOrNull { it.isEnabled }
            ?.targetId ?: "workout"
        val filter = ScheduleFilter(
            dayIntervals = dayIntervals,
            trainers = trainerIds,
            workouts = workoutIds,
            availableSlots = availableSlotsEnabled,
            mode = mode
        )
        ScheduleFilterModel(clubId, sections, trainers, filter)
    }

    /**
     * Returns null instead of an empty list only when initializing is true and the type has no
     * rows. updateRelations treats both the same way.
     */
    private fun Map<Int?, List<ScheduleFilterRelation>>.getOrEmpty(key: Int, initializing: Boolean): List<ScheduleFilterRelation>? = this[key] ?: if (initializing) null else emptyList()

    /**
     * Reconciles stored rows of one type with the current elements, matching targetId against
     * stringId. For example, stored {a,b} with elements {b,c} deletes the row for a, creates one
     * for c, and returns rows for b and c. A stored row with a null targetId never matches, so it
     * is deleted. New rows are created in one batch.
     */
    private fun List<ScheduleFilterRelation>?.updateRelations(clubId: String, elements: List<ItemWithStringId>, type: Int): List<ScheduleFilterRelation> {
        val targetIds = elements.map { it.stringId }.toSet()
        val relatedTargetIds = this?.asSequence()?.mapNotNull { it.targetId }?.toHashSet() ?: emptySet<String>()
        val relations = this?.groupBy { targetIds.contains(it.targetId) } ?: emptyMap()
        val newRelations = targetIds
            .filter { !relatedTargetIds.contains(it) }
            .map { ScheduleFilterRelation(clubId, type, it) }
        dao.callBatchTasks {
            relations[false]?.let { dao.delete(it) }
            newRelations.forEach { dao.create(it) }
        }
        val oldRelations = relations[true] ?: emptyList()
        return if (oldRelations.isNotEmpty()) {
            oldRelations + newRelations
        } else {
            newRelations
        }
    }

    /**
     * A stored mode set is kept only when it has exactly two rows. Anything else is deleted, and a
     * fresh pair is created: "workout" with the constructor's default flag, and "trainer"
     * explicitly disabled.
     */
    private fun getOrCreateModeRelation(clubId: String, modeRelation: List<ScheduleFilterRelation>?): List<ScheduleFilterRelation> {
        if (modeRelation != null && modeRelation.size == 2) {
            return modeRelation
        }
        // isNullOrEmpty also smart-casts modeRelation to non-null for the deleteIds call.
        if (!modeRelation.isNullOrEmpty()) {
            dao.deleteIds(modeRelation.map { it.id })
        }
        val relations = listOf(
            ScheduleFilterRelation(clubId, 3, "workout"),
            ScheduleFilterRelation(clubId, 3, "trainer")
                .also { it.isEnabled = false }
        )
        relations.forEach { dao.create(it) }
        return relations
    }

    /**
     * The list passed in already holds only type 4 rows, so the type check simply picks the first
     * one.
     */
    private fun getOrCreateAvailableSlotsRelation(clubId: String, relations: List<ScheduleFilterRelation>): ScheduleFilterRelation {
        return relations.find { it.type == 4 }
            ?: ScheduleFilterRelation(clubId, 4, null).also {
                it.isEnabled = false
            }
    }

    /**
     * The defaults are created only when the club has no time rows at all. A partial set, such as
     * only interval 1, is returned unchanged.
     */
    private fun getOrCreateTimeRelations(clubId: String, timeRelations: List<ScheduleFilterRelation>): List<ScheduleFilterRelation> {
        if (timeRelations.isNotEmpty()) {
            return timeRelations
        }
        return listOf(0, 1, 2)
            .map { dayInterval ->
                ScheduleFilterRelation(clubId, 0, dayInterval.toString())
            }.also { relations ->
                relations.forEach { dao.create(it) }
            }
    }

    /**
     * Builds the filter straight from stored rows, grouping the enabled rows' targetIds by type.
     * If no day interval is enabled, for example when the club has no rows yet, it falls back to
     * createFilterModel with initializing set, which also creates any missing rows.
     */
    override fun getScheduleFilter(clubId: String): Observable<ScheduleFilter> {
        return Observable
            .fromCallable {
                dao.queryForEq("clubId", clubId)
            }
            .flatMap { allRelations ->
                val availableRelations = allRelations
                    .asSequence()
                    .filter { it.isEnabled }
                    .groupBy({ it.type }, { it.targetId })
                // The slots flag is read from all rows, not only enabled ones, so a disabled type
                // 4 row gives false.
                val isAvailableSlotsEnabled = allRelations
                    .firstOrNull { it.type == 4 }
                    ?.isEnabled == true
                val dayIntervalsRelations = availableRelations[0]?.mapNotNull { it?.toInt() }?.toSet()
                val trainerIdsRelations = availableRelations[1]?.filterNotNull()?.toSet()
                val workoutIdsRelations = availableRelations[2]?.filterNotNull()?.toSet()
                // Uses the first enabled non-null mode target, or "workout" when no mode row is
                // enabled.
                val modeId = availableRelations[3]?.filterNotNull()?.first() ?: "workout"
                if (dayIntervalsRelations.isNullOrEmpty()) {
                    createFilterModel(clubId, true).map { it.filter }
                } else {
                    val dayIntervals = dayIntervalsRelations
                    val trainerIds = trainerIdsRelations ?: emptySet()
                    val workoutIds = workoutIdsRelations ?: emptySet()
                    val filter = ScheduleFilter(
                        dayIntervals = dayIntervals,
                        availableSlots = isAvailableSlotsEnabled,
                        trainers = trainerIds,
                        workouts = workoutIds,
                        mode = modeId
                    )
                    Observable.just(filter)
                }
            }
    }

    /**
     * Only the pending in-memory model is reset, through enableAllRelations. The stored rows
     * change only when applyFilter is called afterwards. This call runs on the io scheduler, and
     * its subscription is not kept.
     */
    override fun resetFilter(clubId: String) {
        Observable
            .fromCallable {
                enableAllRelations(clubId)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Emits false when the club has no pending model. Otherwise it loads the stored rows of each
     * type, sets each row's enabled flag from the pending model, and saves them all in one batch.
     * Apart from the type 4 row, only rows that already exist are updated, so ids in the model
     * that have no row are not stored.
     */
    override fun applyFilter(clubId: String): Observable<Boolean> = Observable
        .fromCallable {
            val joinedFilterModel = filterChanges[clubId]?.value ?: return@fromCallable false
            val workoutRelations = dao.queryForFieldValues(
                hashMapOf<String, Any>(
                    "clubId" to clubId,
                    "type" to 2
                )
            )
            val trainerRelations = dao.queryForFieldValues(
                hashMapOf<String, Any>(
                    "clubId" to clubId,
                    "type" to 1
                )
            )
            val timeRelations = dao.queryForFieldValues(
                hashMapOf<String, Any>(
                    "clubId" to clubId,
                    "type" to 0
                )
            )
            // A missing available-slots row is made in memory here and created by the
            // createOrUpdate call inside the batch.
            val availableSlotsRelation = dao.queryForFieldValues(
                hashMapOf<String, Any>("clubId" to clubId,
                    "type" to 4)
            ).firstOrNull()
                ?: ScheduleFilterRelation(clubId, 4, null)
            availableSlotsRelation.isEnabled = joinedFilterModel.filter.availableSlots
            val modeRelation = dao.queryForFieldValues(hashMapOf<String, Any>(
                "clubId" to clubId,
                "type" to 3)
            )
            dao.callBatchTasks {
                workoutRelations.forEach { relation ->
                    relation.isEnabled = getWorkoutChangeState(joinedFilterModel, relation.targetId)
                    dao.createOrUpdate(relation)
                }
                trainerRelations.forEach { relation ->
                    relation.isEnabled = getTrainerChangeState(joinedFilterModel, relation.targetId)
                    dao.createOrUpdate(relation)
                }
                timeRelations.forEach { relation ->
                    relation.isEnabled = getIntervalChangeState(joinedFilterModel, relation.targetId)
                    dao.createOrUpdate(relation)
                }
                modeRelation.forEach { relation ->
                    relation.isEnabled = getModeChangeState(joinedFilterModel, relation.targetId)
                    dao.createOrUpdate(relation)
                }
                dao.createOrUpdate(availableSlotsRelation)
            }
            true
        }
        .handleThreads()

    /**
     * Because the set* methods never write rows, rebuilding the model from the database discards
     * every edit made since the last applyFilter.
     */
    override fun cancelChanges(clubId: String): Observable<Boolean> = invalidateFilterModel(clubId)

    /**
     * The filter counts as active if the available-slots row is enabled, or if an enabled mode row
     * targets something other than "workout", or if any row of the other types is disabled. The
     * checks run in that order and stop at the first match.
     */
    override fun isFilterActive(clubId: String): Observable<Boolean> = Observable
        .fromCallable {
            // Only the enabled column of at most one type 4 row is fetched, since isEnabled is the
            // only field read from it.
            val availableSlotsRelationFilter = dao
                .queryBuilder()
                .selectColumns("enabled")
                .limit(1L)
                .where()
                .eq("clubId", clubId)
                .and()
                .eq("type", 4)
                .query()
            val isAvailableSlotsEnabled = availableSlotsRelationFilter
                .firstOrNull()
                ?.isEnabled == true
            if (isAvailableSlotsEnabled) {
                return@fromCallable true
            }
            val modeRelationFilter = dao
                .queryBuilder()
                .where()
                .eq("clubId", clubId)
                .and()
                .eq("enabled", true)
                .and()
                .eq("type", 3)
                .query()
            val isModeChanged = modeRelationFilter.isNotEmpty() && modeRelationFilter.any { it.targetId != "workout" }
            if (isModeChanged) {
                return@fromCallable true
            }
            // Counts the club's disabled rows, leaving out mode and slot rows. Any disabled
            // interval, trainer or workout row makes the filter active.
            val builder = dao.queryBuilder()
            builder.setCountOf(true)
            builder
                .where()
                .eq("clubId", clubId)
                .and()
                .eq("enabled", false)
                .and()
                .ne("type", 3)
                .and()
                .ne("type", 4)
            return@fromCallable dao.countOf(builder.prepare()) > 0L
        }
        .handleThreads()

    /**
     * Resets the pending model: all three intervals, all trainers and all workouts are selected,
     * slots are off, the mode is "workout", and collapseAllWorkouts is set. Existing intervals are
     * kept, and 0, 1 and 2 are added. The edit runs on the main thread, where observeFilterUpdates
     * also delivers models.
     */
    private fun enableAllRelations(clubId: String) {
        Observable
            .fromCallable {
                val filterSubject = filterChanges[clubId]
                if (filterSubject != null) {
                    val newTimeFilters = filterSubject.value.filter.dayIntervals.toHashSet().apply {
                        add(0)
                        add(1)
                        add(2)
                    }
                    val trainers = filterSubject.value.allTrainerIds.toSet()
                    val workouts = filterSubject.value.allWorkoutIds.toSet()
                    val filter = filterSubject.value.filter.copy(
                        dayIntervals = newTimeFilters,
                        trainers = trainers,
                        workouts = workouts,
                        availableSlots = false,
                        collapseAllWorkouts = true,
                        mode = "workout"
                    )
                    val filterModel = filterSubject.value.copy(filter = filter)
                    filterSubject.onNext(filterModel)
                }
                filterSubject
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * A null or non-numeric interval target is stored as disabled.
     */
    private fun getIntervalChangeState(joinedFilterModel: ScheduleFilterModel, targetId: String?): Boolean {
        val intId = targetId?.toIntOrNull() ?: return false
        return joinedFilterModel.filter.dayIntervals.contains(intId)
    }

    /**
     * A row with no targetId takes its flag from isAllTrainersEnabled. Every other row takes its
     * flag from whether that trainer is selected.
     */
    private fun getTrainerChangeState(joinedFilterModel: ScheduleFilterModel, targetId: String?): Boolean {
        return if (targetId == null) {
            joinedFilterModel.isAllTrainersEnabled
        } else {
            joinedFilterModel.isTrainerSelected(targetId)
        }
    }

    /**
     * Same rule as for trainers: a row with a null target follows isAllWorkoutsEnabled, and every
     * other row follows isWorkoutSelected.
     */
    private fun getWorkoutChangeState(joinedFilterModel: ScheduleFilterModel, targetId: String?): Boolean {
        return if (targetId == null) {
            joinedFilterModel.isAllWorkoutsEnabled
        } else {
            joinedFilterModel.isWorkoutSelected(targetId)
        }
    }

    /**
     * Exactly the mode row whose targetId equals the pending mode is enabled, and every other mode
     * row is disabled.
     */
    private fun getModeChangeState(joinedFilterModel: ScheduleFilterModel, targetId: String?): Boolean {
        return joinedFilterModel.mode == targetId
    }
}
