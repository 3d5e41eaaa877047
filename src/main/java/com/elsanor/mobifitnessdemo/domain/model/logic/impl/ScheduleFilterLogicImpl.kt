/*
 * Keeps each club's schedule filter as ScheduleFilterRelation rows in a database table, one row
 * per club, type and target id, each with an enabled flag. It also mirrors that filter in memory
 * as one ScheduleFilterModel per club. observeFilterUpdates creates a club's BehaviorSubject on
 * first use and fills it through invalidateFilterModel. That builds the model by zipping active
 * trainers and workouts with the stored rows, and it syncs those rows to the current lists on the
 * way. The setters first edit the cached model when one exists and push the copy to subscribers,
 * then write the same change to the table; getScheduleFilter and isFilterActive read the table
 * directly, and resetFilter rewrites it and rebuilds the model.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.ItemWithStringId
import com.elsanor.mobifitnessdemo.database.ScheduleFilterRelation
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Receives the database helper only to take its relation dao; the trainer and workout lists come
 * from the two logic objects.
 */
class ScheduleFilterLogicImpl(
    private val workoutLogic: WorkoutLogic,
    private val trainerLogic: TrainerLogic,
    ormDatabase: DatabaseHelper
) : ScheduleFilterLogic {

    /**
     * These values are stored in the type column of each relation row. The literal 4 used further
     * down is the same value as UPDATE_TYPE_ONLY_ALLOWED_SLOTS, and type 3 is only ever excluded
     * by queries here, never written.
     */
    companion object {
        private const val UPDATE_TYPE_INTERVAL = 0
        private const val UPDATE_TYPE_TRAINER = 1
        private const val UPDATE_TYPE_WORKOUT = 2
        private const val UPDATE_TYPE_ONLY_ALLOWED_SLOTS = 4
    }

    private val dao = ormDatabase.scheduleFilterRelationDao

    /**
     * Holds one subject per club id. A BehaviorSubject replays its latest model to each new
     * subscriber, which is why the setters can read subject.value as the current state.
     */
    private val filterCache = HashMap<String, BehaviorSubject<ScheduleFilterModel>>()

    override fun observeFilterUpdates(clubId: String, action: (ScheduleFilterModel) -> Unit): Subscription {
        // When a subject already exists, the new observer just joins it and gets the last model
        // replayed; no reload is started.
        return filterCache[clubId]?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            action(it)
        } ?: run {
            val subject = BehaviorSubject.create<ScheduleFilterModel>()
            filterCache[clubId] = subject
            val subscription = subject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                action(it)
            }

            // The rebuild runs only on first registration for a club, so the subject is created
            // and subscribed before the first model is pushed into it.
            invalidateFilterModel(clubId).subscribe()
            subscription
        }
    }

    override fun invalidateFilterModel(clubId: String): Observable<Boolean> {
        // Pushes the new model only if a subject for the club exists; the caller still gets true
        // once the model has been built.
        return createFilterModel(clubId).doOnNext {
            filterCache[clubId]?.onNext(it)
        }.map { true }.handleThreads()
    }

    override fun setAvailableSlotsEnabled(clubId: String, isEnabled: Boolean) {
        Observable.fromCallable {
            // Without a cached subject, the in-memory step is skipped but the database is still
            // written below.
            filterCache[clubId]?.let { subject ->
                val filter = subject.value.filter
                if (isEnabled != filter.availableSlots) {
                    val newFilter = filter.copy(availableSlots = isEnabled)
                    subject.onNext(subject.value.copy(filter = newFilter))
                }
            }

            // A null target id makes updateFilterInDb change every existing type-4 row of the
            // club; it creates none if none exist.
            updateFilterInDb(clubId, UPDATE_TYPE_ONLY_ALLOWED_SLOTS, null, isEnabled)
        }.handleThreads().subscribe()
    }

    override fun setDayIntervalEnabled(clubId: String, dayInterval: Int, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.let { subject ->
                val set = subject.value.filter.dayIntervals.toHashSet()
                // Guards the last enabled interval. With set {1} and dayInterval 1 the call
                // returns early, so neither the model nor the database changes, whatever isEnabled
                // is; with {1, 2}, disabling 1 leaves {2}.
                if (set.size > 1 || !set.contains(dayInterval)) {
                    if (isEnabled) {
                        set.add(dayInterval)
                    } else {
                        set.remove(dayInterval)
                    }
                    val filter = subject.value.filter.copy(dayIntervals = set)

                    subject.onNext(subject.value.copy(filter = filter))
                } else return@fromCallable
            }

            updateFilterInDb(clubId, UPDATE_TYPE_INTERVAL, dayInterval.toString(), isEnabled)
        }.handleThreads().subscribe()
    }

    override fun setTrainerEnabled(clubId: String, trainerId: String?, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.let { subject ->
                val set =
                    if (trainerId == null) {
                        // A null trainer id means all trainers: enabling selects every id the
                        // model knows, and disabling clears the set. The database call below then
                        // flips every stored trainer row.
                        if (isEnabled) subject.value.allTrainerIds.toSet() else emptySet()
                    } else {
                        subject.value.filter.trainers.toHashSet().apply {
                            if (isEnabled) {
                                add(trainerId)
                            } else {
                                remove(trainerId)
                            }
                        }
                    }

                subject.onNext(subject.value.copy(filter = subject.value.filter.copy(trainers = set)))
            }

            updateFilterInDb(clubId, UPDATE_TYPE_TRAINER, trainerId, isEnabled)
        }.handleThreads().subscribe()
    }

    override fun setWorkoutEnabled(clubId: String, id: String?, isSection: Boolean, isEnabled: Boolean) {
        Observable.fromCallable {
            filterCache[clubId]?.let { subject ->
                val set: Set<String> =
                    if (id == null) {
                        if (isEnabled) subject.value.allWorkoutIds.toSet() else emptySet()
                    } else {
                        if (isSection) {
                            // A section id stands for all workouts of that group. Each member is
                            // toggled in the set and written to its own row, all inside one batch.
                            val ids = subject.value.getSectionWorkoutIds(id).toSet()
                            subject.value.filter.workouts.toHashSet().apply {
                                dao.callBatchTasks {
                                    ids.forEach { workoutId ->
                                        if (isEnabled) {
                                            add(workoutId)
                                        } else {
                                            remove(workoutId)
                                        }
                                        updateFilterInDb(clubId, UPDATE_TYPE_WORKOUT, workoutId, isEnabled)
                                    }
                                }
                            }
                        } else {
                            subject.value.filter.workouts.toHashSet().apply {
                                if (isEnabled) {
                                    add(id)
                                } else {
                                    remove(id)
                                }
                            }
                        }
                    }

                subject.onNext(subject.value.copy(filter = subject.value.filter.copy(workouts = set)))
            }

            // Section changes were already written per workout inside the batch above, so only
            // single-workout or all-workout (null id) changes are written here.
            if (!isSection) {
                updateFilterInDb(clubId, UPDATE_TYPE_WORKOUT, id, isEnabled)
            }
        }.handleThreads().subscribe()
    }

    override fun setModeEnabled(clubId: String, modeId: String) {
        TODO("not implemented")
    }

    private fun updateFilterInDb(clubId: String, type: Int, targetId: String?, isEnabled: Boolean) {
        // Bulk mode updates the rows that already exist for this club and type in one batch;
        // nothing is created.
        if (targetId == null) {
            dao.queryForFieldValues(
                mapOf(
                    "clubId" to clubId,
                    "type" to type
                )
            ).apply {
                dao.callBatchTasks {
                    forEach {
                        it.isEnabled = isEnabled
                        dao.createOrUpdate(it)
                    }
                }
            }
        } else {
            dao.queryForFieldValues(
                mapOf(
                    "clubId" to clubId,
                    "type" to type,
                    "targetId" to targetId
                )
            ).firstOrNull().let {
                // Single mode finds or makes the row for this club, type and target, so toggling a
                // new target creates its row.
                val relation = it ?: ScheduleFilterRelation(clubId, type, targetId)
                relation.isEnabled = isEnabled
                dao.createOrUpdate(relation)
            }
        }
    }

    // Relation type 4 holds the "only available slots" flag as read back from the database
    private fun createFilterModel(clubId: String, defaultEnabled: Boolean = false) =
        Observable.zip(
            trainerLogic.getAllActiveTrainersDbFirst(clubId.toLong()),
            workoutLogic.getWorkoutsForMainScheduleFromDb(clubId.toLong())
        ) { trainers, workouts ->

            val relationMap = dao.queryForEq("clubId", clubId).groupBy {
                it.type
            }

            // Relations are grouped by their type column. A missing type-4 row yields a disabled
            // relation that is not saved, so availableSlots then reads false.
            val allowedSlotsRelation =
                getOrCreateAvailableSlotsRelation(clubId, relationMap[4] ?: emptyList())

            // When the club has no interval rows yet, interval rows with targets "0", "1" and "2"
            // plus a type-4 row are created and saved together. Otherwise the stored rows are used
            // as they are.
            val timesRelations = getOrCreateTimeRelations(clubId, relationMap[UPDATE_TYPE_INTERVAL] ?: emptyList())
            // Trainer and workout rows are reconciled with the lists just loaded. Rows for
            // trainers or workouts no longer returned are deleted, and new ones get a row.
            val trainersRelations =
                updateRelations(
                    clubId, relationMap[UPDATE_TYPE_TRAINER]
                        ?: if (defaultEnabled) null else emptyList(), trainers, UPDATE_TYPE_TRAINER
                )
            val workoutsRelations =
                updateRelations(
                    clubId, relationMap[UPDATE_TYPE_WORKOUT]
                        ?: if (defaultEnabled) null else emptyList(), workouts, UPDATE_TYPE_WORKOUT
                )

            // Workouts without a group land under the empty-string key.
            val workoutsByGroup = workouts.groupBy { it.group?.id.orEmpty() }
            val sections = workouts.asSequence().mapNotNull {
                it.group
            }.distinctBy {
                it.id.orEmpty()
            }.sortedWith(
                compareBy<Group>(
                    {
                        // Sort key: groups with a null order go last, because false sorts before
                        // true; the rest are ordered ascending. Orders 2, null, 1 give 1, 2, null.
                        it.order == null
                    },
                    {
                        it.order
                    }
                )
            ).map {
                ScheduleFilterModel.WorkoutSection(it.id, it.title, workoutsByGroup[it.id].orEmpty())
            }.toList()

            // Only enabled rows count toward the filter, and an interval row with a null target
            // maps to day interval 0.
            val filter =
                ScheduleFilter(
                    dayIntervals = timesRelations.filter { it.isEnabled }.map { it.targetId?.toInt() ?: 0 }.toSet(),
                    trainers = trainersRelations.filter { it.isEnabled }.mapNotNull { it.targetId }.toSet(),
                    workouts = workoutsRelations.filter { it.isEnabled }.mapNotNull { it.targetId }.toSet(),
                    availableSlots = allowedSlotsRelation.isEnabled
                )

            ScheduleFilterModel(clubId, sections, trainers, filter)
        }

    /**
     * Makes the stored rows of one type match the given items, with all writes in one batch, and
     * returns the rows that now represent those items, kept ones first.
     */
    private fun updateRelations(
        clubId: String,
        cachedRelations: List<ScheduleFilterRelation>?,
        items: List<ItemWithStringId>,
        type: Int
    ): List<ScheduleFilterRelation> {
        // Example: items a, b, c with stored rows a and d. Row d is deleted as unlisted, b and c
        // are created, and the result is [a, b, c]; a stored row with a null target id also counts
        // as unlisted and is deleted.
        val itemIds = items.map {
            it.stringId
        }.toSet()

        val cachedIds = cachedRelations?.mapNotNull { it.targetId }?.toSet() ?: emptySet()
        val cachedRelationsByListed = cachedRelations?.groupBy { itemIds.contains(it.targetId) } ?: emptyMap()

        val notCachedRelations =
            itemIds.minus(cachedIds).map {
                ScheduleFilterRelation(clubId = clubId, type = type, targetId = it)
            }

        dao.callBatchTasks {
            cachedRelationsByListed[false]?.run {
                dao.delete(this)
            }

            notCachedRelations.forEach {
                dao.create(it)
            }
        }

        return (cachedRelationsByListed[true] ?: emptyList()).run {
            if (isNotEmpty()) listOf(this, notCachedRelations).flatten() else notCachedRelations
        }
    }

    /**
     * Only a type-4 row is accepted; with none, a disabled one is returned without being written
     * to the database.
     */
    private fun getOrCreateAvailableSlotsRelation(clubId: String, relations: List<ScheduleFilterRelation>): ScheduleFilterRelation {
        return relations.find {
            it.type == 4
        } ?: run {
            ScheduleFilterRelation(clubId = clubId, type = 4, targetId = null).apply {
                isEnabled = false
            }
        }
    }

    private fun getOrCreateTimeRelations(clubId: String, relations: List<ScheduleFilterRelation>): List<ScheduleFilterRelation> {
        return if (relations.isEmpty()) {
            listOf(0, 1, 2).map {
                ScheduleFilterRelation(clubId = clubId, type = UPDATE_TYPE_INTERVAL, targetId = it.toString())
            }.toMutableList().apply {
                add(
                    ScheduleFilterRelation(
                        clubId = clubId, type = 4, targetId = "false"
                    )
                )
            }.toList().also {
                it.forEach { relation ->
                    dao.create(relation)
                }
            }
        } else {
            relations
        }
    }

    /**
     * Reads the table directly and never touches the in-memory cache.
     */
    override fun getScheduleFilter(clubId: String): Observable<ScheduleFilter> {
        return Observable.fromCallable {
            dao.queryForEq("clubId", clubId)
        }.flatMap { relations ->

            val groupedRelations =
                relations.filter {
                    it.isEnabled
                }.groupBy({ it.type }, { it.targetId })

            // availableSlots is true only if a type-4 row exists and is enabled; no such row means
            // false.
            val allowedSlots = relations.find {
                it.type == 4
            }?.isEnabled == true

            // Target ids of enabled interval rows are parsed to Int, and null targets are dropped.
            val dayIntervals = groupedRelations[UPDATE_TYPE_INTERVAL]?.mapNotNull {
                it?.toInt()
            }?.toSet()

            val trainers = groupedRelations[UPDATE_TYPE_TRAINER]?.mapNotNull { it }?.toSet()

            val workouts = groupedRelations[UPDATE_TYPE_WORKOUT]?.mapNotNull { it }?.toSet()

            // With no enabled interval row, as for a club seen for the first time, the filter is
            // rebuilt through createFilterModel, which also creates and syncs the rows. Otherwise
            // it is assembled straight from the enabled rows.
            if (dayIntervals.isNullOrEmpty()) {
                createFilterModel(clubId, true).map { it.filter }
            } else {
                Observable.just(
                    ScheduleFilter(
                        dayIntervals.orEmpty(), trainers.orEmpty(), workouts.orEmpty(), allowedSlots
                    )
                )
            }
        }
    }

    /**
     * Rewrites the rows on an IO thread and only then rebuilds and pushes the model, so
     * subscribers see the reset state.
     */
    override fun resetFilter(clubId: String) {
        Observable.fromCallable {
            enableAllRelations(clubId)
        }.flatMap {
            invalidateFilterModel(clubId)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    override fun isFilterActive(clubId: String) =
        Observable.fromCallable {
            // An enabled type-4 row alone makes the filter active; this first query reads only the
            // enabled column of one row.
            val activeAllowedSlotsFilterQuery = dao.queryBuilder()
                .selectColumns("enabled")
                .limit(1)
                .where()
                .eq("clubId", clubId)
                .and()
                .eq("type", 4)

            val activeAllowedSlotsFilterRelation = dao.query(activeAllowedSlotsFilterQuery.prepare())

            if (activeAllowedSlotsFilterRelation.firstOrNull()?.isEnabled == true) {
                true
            } else {
                // Otherwise a count of disabled rows, ignoring types 3 and 4, decides the result.
                // These are the same types enableAllRelations leaves alone, so right after
                // resetFilter this returns false.
                val anyInactiveEntryQuery = dao.queryBuilder().apply {
                    setCountOf(true)
                }
                anyInactiveEntryQuery.where().eq("clubId", clubId).and()
                    .eq("enabled", false).and()
                    .ne("type", 3).and()
                    .ne("type", UPDATE_TYPE_ONLY_ALLOWED_SLOTS)
                dao.countOf(anyInactiveEntryQuery.prepare()) > 0
            }
        }.handleThreads()

    override fun applyFilter(clubId: String) = Observable.just(false)

    override fun cancelChanges(clubId: String) = Observable.just(false)

    /**
     * In one batch, every disabled row except types 3 and 4 is enabled, then every type-4 row is
     * disabled. A reset therefore turns on all intervals, trainers and workouts and turns off the
     * slots flag.
     */
    private fun enableAllRelations(clubId: String) {
        dao.callBatchTasks {
            dao.queryForFieldValues(
                mapOf(
                    "clubId" to clubId, "enabled" to false
                )
            ).filter {
                it.type != 3 && it.type != UPDATE_TYPE_ONLY_ALLOWED_SLOTS
            }.forEach {
                it.isEnabled = true
                dao.update(it)
            }

            dao.queryForFieldValues(
                mapOf(
                    "clubId" to clubId,
                    "type" to UPDATE_TYPE_ONLY_ALLOWED_SLOTS
                )
            ).forEach {
                it.isEnabled = false
                dao.update(it)
            }
        }
    }
}
