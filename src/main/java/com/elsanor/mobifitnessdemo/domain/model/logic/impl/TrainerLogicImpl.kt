/*
 * Fetches trainer lists and single trainers from ServerApi, mirrors them into local ORMLite
 * tables, and answers every query from those tables. Network results pass through map: a modified
 * response is saved first, then the list is re-read from the database, so callers always get the
 * database view with its ordering and filters. On a network or save failure, onErrorResumeNext
 * falls back to the cached rows and fails only when there are none. A LoadedTrainersInfo object
 * kept in Prefs records which club ids have had a full save; the DbFirst and active-trainer calls
 * check it to skip the network.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ServicesHelper
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.Where
import java.sql.SQLException
import java.util.ArrayList
import java.util.HashSet
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * serverApi supplies the remote data; clubPrefs is read only as the fallback club id when active
 * trainers are requested with a clubId of zero or less.
 */
class TrainerLogicImpl(private val serverApi: ServerApi, private val clubPrefs: ClubPrefs) : TrainerLogic {

    /**
     * One DatabaseHelper instance is taken at construction and shared by every query and save
     * below.
     */
    private val db: DatabaseHelper = DatabaseHelper.getInstance()

    /**
     * A clubId above zero calls the per-club endpoint; zero or a negative id asks for all
     * trainers.
     */
    override fun getTrainers(clubId: Long): Observable<List<Trainer>> {
        val trainersSource = if (clubId > 0) {
            serverApi.getTrainersForClub(clubId)
        } else {
            serverApi.getAllTrainers()
        }

        // The server list itself is never emitted: even an unmodified or null result ends in a
        // database read, so the output reflects the stored links and the Prefs trainer filter.
        val result = trainersSource.map({ response ->
            if (response.isResourceModified && response.result != null) {
                LogHelper.i(TAG, "Trainers data changed")
                saveToDb(response.result, clubId, true)
            }
            getTrainersFromDbSync(clubId)
        }).onErrorResumeNext { throwable ->
            val trainersFromDb = getTrainersFromDbSync(clubId)
            // An empty cache counts as failure, so the original network error is passed on rather
            // than an empty list.
            if (trainersFromDb.isEmpty()) Observable.error<List<Trainer>>(throwable) else Observable.just<List<Trainer>>(trainersFromDb)
        }
        return result.handleThreads()
    }

    /**
     * Builds one trainer query whose WHERE clause grows step by step, and returns every stored
     * trainer when no club is given and no filter is enabled. Example: clubId 5 with an enabled
     * filter gives id IN (trainer ids linked to club 5) AND id IN (trainer ids linked to the
     * filter's groups).
     */
    private fun getTrainersFromDbSync(clubId: Long): List<Trainer> {
        val trainers: List<Trainer>
        try {
            val trainerDao = db.getTrainerDao()
            val trainerQueryBuilder = trainerDao.queryBuilder()
            // In ORMLite the boolean means ascending, so trainers are sorted by position from high
            // to low, with ties sorted by name A to Z.
            trainerQueryBuilder.orderBy("position", false)
            trainerQueryBuilder.orderBy("name", true)

            // select trainers of a club in TrainerClubChain
            var where: Where<Trainer, String>? = null
            var queryBuilder: QueryBuilder<TrainerClubChain, String>

            if (clubId > 0) {
                queryBuilder = db.getTrainerClubDao().queryBuilder()
                queryBuilder.selectColumns("trainerId").where().eq("clubId", clubId)
                where = trainerQueryBuilder.where()
                where!!.`in`("id", queryBuilder)
            }

            //select trainers by workout types
            val trainerFilter = Prefs.getTrainerFilter(clubId)
            if (trainerFilter != null && trainerFilter.isEnabled) {
                val typeQueryBuilder = db.getTrainerWorkoutTypeDao().queryBuilder()
                // The filter's groups values are spread into a vararg and matched against the
                // chain's groupId column, which the rest of this class treats as holding workout
                // type ids.
                typeQueryBuilder.selectColumns("trainerId").where().`in`("groupId", *trainerFilter.groups.toTypedArray())
                // A null where means no club clause was added, so this clause starts the WHERE;
                // otherwise and() joins it to the club clause.
                if (where == null) {
                    where = trainerQueryBuilder.where()
                } else {
                    where.and()
                }
                where!!.`in`("id", typeQueryBuilder)
            }

            trainers = trainerQueryBuilder.query()
        } catch (ex: SQLException) {
            LogHelper.printStackTrace(ex)
            // Query errors are passed on, so they never look like a club with no trainers.
            throw RuntimeException("error on reading trainers for club $clubId", ex)
        }

        return trainers
    }

    /**
     * Same as getActiveTrainers: a trainer counts only if it is linked to the club and also has a
     * schedule link.
     */
    override fun getAllActiveTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
        return getActiveTrainers(clubId)
    }

    override fun getTrainersDbFirst(clubId: Long): Observable<List<Trainer>> {
        // A club counts as loaded once a full save for it has run, including a full save for
        // clubId 0, so later calls read only the local tables and skip the network.
        return if (loadedTrainersInfo.ids.contains(clubId)) getTrainersFromDb(clubId) else getTrainers(clubId)
    }

    /**
     * A modified, non-null response is saved without its links and the saved row is returned;
     * otherwise the cached row for trainerId is read.
     */
    override fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer> {
        val trainer = serverApi.getTrainerById(trainerId, clubId)
                .map({ response ->
                    val trainerJson = response.result
                    if (response.isResourceModified && trainerJson != null) {
                        // A non-full save writes only the trainer row, keeps existing links and
                        // does not mark the club as loaded.
                        saveTrainerToDbSync(response.result as TrainerJson, clubId)
                    } else {
                        // This read only covers an unmodified or empty response; failed requests
                        // are handled in onErrorResumeNext below.
                        db.getTrainerDao().queryForId(trainerId)
                    }
                }).onErrorResumeNext { throwable ->
                    if (db.getTrainerDao().idExists(trainerId)) {
                        val result = db.getTrainerDao().queryForId(trainerId)
                        Observable.just(result)
                    } else {
                        Observable.error<Trainer>(throwable)
                    }
                }
        return trainer.handleThreads()
    }

    /**
     * defer postpones the database work until subscription, so the query runs on the io scheduler
     * and results arrive on the Android main thread.
     */
    override fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>> {
        return Observable.defer { Observable.just(getGroupedWorkoutTypesForClubSync(clubId)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For a club not yet loaded, getTrainers runs first only for its saving side effect; its list
     * is dropped and the active-trainer query is run instead. If getTrainers fails with an empty
     * cache, that error reaches the caller.
     */
    private fun getActiveTrainers(clubId: Long): Observable<List<Trainer>> {
        var result: Observable<List<Trainer>>
        if (loadedTrainersInfo.ids.contains(clubId)) {
            result = getActiveTrainersFromDb(clubId)
        } else {
            result = getTrainers(clubId)
                    .flatMap {
                        getActiveTrainersFromDb(clubId)
                    }
        }
        return result
    }

    /**
     * fromCallable defers the synchronous read until subscription, so it runs wherever
     * handleThreads subscribes.
     */
    private fun getActiveTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
        val observable = Observable.fromCallable { getActiveTrainersFromDbSync(clubId) }
        return observable.handleThreads()
    }

    /**
     * Same deferral as getActiveTrainersFromDb, but without the schedule-link condition, so the
     * trainer filter in Prefs still applies.
     */
    private fun getTrainersFromDb(clubId: Long): Observable<List<Trainer>> {
        val observable = Observable.fromCallable { getTrainersFromDbSync(clubId) }
        return observable.handleThreads()
    }

    /**
     * The whole save is passed as one block to DatabaseUtils.callInTransaction, which returns the
     * saved Trainer rows in the order of trainersJson.
     */
    private fun saveToDb(trainersJson: List<TrainerJson>, clubId: Long, isFull: Boolean): List<Trainer> {
        return DatabaseUtils.callInTransaction {
            // A full save first clears the links of trainers absent from the server list, then
            // drops every trainer-club link of this club so that the links created below reflect
            // only the current server list; trainer rows themselves are kept and updated in place.
            if (isFull && clubId > 0) {
                // Stub Trainer objects carrying only the server ids are passed, because
                // deleteOldTrainersForClub reads nothing but id.
                deleteOldTrainersForClub(trainersJson.mapTo(ArrayList<Trainer>()) { json -> Trainer().apply { id = json.id } }, clubId)
                removeTrainers(clubId)
            }

            val trainerDao = db.getTrainerDao()
            val result = ArrayList<Trainer>(trainersJson.size)

            for (trainerJson in trainersJson) {
                val trainerDb: Trainer
                // An existing row is loaded and reused, so createOrUpdate below updates that
                // trainer instead of adding a second row.
                if (!trainerDao.idExists(trainerJson.id)) {
                    trainerDb = Trainer()
                } else {
                    trainerDb = trainerDao.queryForId(trainerJson.id)
                }

                ServicesHelper.copyTrainerFields(trainerJson, trainerDb)

                // Club and workout type links come only from full saves; a single-trainer save
                // leaves the links as they are.
                if (isFull) {
                    // create a new connections between club and trainer
                    saveTrainerClubConnectionToDb(trainerJson)
                    saveTrainerWorkoutTypeConnectionToDb(trainerJson)
                }

                trainerDao.createOrUpdate(trainerDb)
                result.add(trainerDb)
            }

            if (isFull && clubId > 0) {
                // The same cleanup runs again against the rows just saved, now that the links have
                // been rebuilt from each trainer's clubs list.
                deleteOldTrainersForClub(result, clubId);
            }

            // The stored info is read, clubId appended and the object written back. ids is a list,
            // so a repeated full save appends the same id again; contains checks still give the
            // same answer.
            if (isFull) {
                val loadedTrainersInfo = this@TrainerLogicImpl.loadedTrainersInfo
                loadedTrainersInfo.addId(clubId)
                Prefs.putObject(R.string.pref_loaded_trainers, loadedTrainersInfo)
            }

            result
        }
    }

    /**
     * Finds trainers linked to clubId whose ids are missing from result, then deletes their links
     * for this club, their schedule links for every club, and their workout type links. Finally it
     * deletes workout types that no longer have any trainer link. Example: club 7 links A, B and
     * C, and result holds A and B, so only C's rows are removed.
     */
    private fun deleteOldTrainersForClub(result: MutableList<Trainer>, clubId: Long) {
        val updateTrainers = ArrayList<String>()
        for (trainer in result) {
            trainer.id?.let { updateTrainers.add(it) }
        }

        try {
            val queryBuilder = db.getTrainerClubDao().queryBuilder()
            queryBuilder.selectColumns("trainerId").where().eq("clubId", clubId)
            val cachedTrainers = queryBuilder.query()
            val cachedTrainersIds = ArrayList<String>(cachedTrainers.size)
            for (chain in cachedTrainers) {
                cachedTrainersIds.add(chain.trainerId)
            }

            val trainersToDelete = ArrayList<String>()
            for (trainer in cachedTrainersIds) {
                if (!updateTrainers.contains(trainer)) {
                    trainersToDelete.add(trainer)
                }
            }

            val chainDao = db.getTrainerClubDao()
            chainDao.delete(chainDao.queryBuilder().where()
                    .`in`("trainerId", trainersToDelete)
                    .and().eq("clubId", clubId)
                    .query())


            val scheduleChainDao = db.getTrainerScheduleChainDao()
            scheduleChainDao.delete(scheduleChainDao.queryBuilder().where()
                    .`in`("trainerId", trainersToDelete)
                    .query())


            val workoutTypeChainDao = db.getTrainerWorkoutTypeDao()
            val workoutTypeChains = workoutTypeChainDao.queryBuilder().where()
                    .`in`("trainerId", trainersToDelete)
                    .query()

            val workouts = ArrayList<String>(workoutTypeChains.size)
            for (chain in workoutTypeChains) {
                workouts.add(chain.groupId)
            }
            // toSet removes duplicates, so the count loop below checks each workout type once even
            // when several removed trainers shared it.
            val groupWorkoutTypes = workouts.toSet()

            workoutTypeChainDao.delete(workoutTypeChainDao.queryBuilder().where()
                    .`in`("trainerId", trainersToDelete)
                    .and()
                    .`in`("groupId", groupWorkoutTypes)
                    .query())

            val unusedWorkoutTypesIds = HashSet<String>()
            for (workoutType in groupWorkoutTypes) {
                // Counts run after the delete above, so a zero means no remaining trainer, in any
                // club, still uses this workout type.
                val count = workoutTypeChainDao.queryBuilder().setCountOf(true).where()
                        .eq("groupId", workoutType)
                        .countOf()
                // check does workoutType has any relations to trainers
                if (count == 0L) {
                    unusedWorkoutTypesIds.add(workoutType)
                }
            }
            db.getWorkoutTypeDao().deleteIds(unusedWorkoutTypesIds)
        } catch (ex: SQLException) {
            LogHelper.e(TAG, "error on deleteOldTrainersForClub $clubId")
            // Wrapping in RuntimeException lets the failure leave the transaction block in
            // saveToDb and reach the Observable's error path.
            throw RuntimeException("error on deleting old trainer info", ex)
        }

    }

    /**
     * Re-read from Prefs on each access, with an empty instance when nothing is stored. Changes to
     * it are kept only when written back with Prefs.putObject, as saveToDb does.
     */
    private val loadedTrainersInfo: LoadedTrainersInfo
        get() {
            val info = Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java)
            return info ?: LoadedTrainersInfo()
        }

    private fun removeTrainers(clubId: Long) {
        // For a real club only its trainer-club links are dropped; the else branch empties both
        // the Trainer and TrainerClubChain tables.
        if (clubId > 0) {
            val deleteBuilder = db.getTrainerClubDao().deleteBuilder()
            deleteBuilder.where().eq("clubId", clubId)
            deleteBuilder.delete()
        } else {
            db.clear(Trainer::class.java)
            db.clear(TrainerClubChain::class.java)
        }
    }

    private fun saveTrainerClubConnectionToDb(trainerJson: TrainerJson) {
        val trainerClubDao = db.getTrainerClubDao()
        // A null clubs list adds no links. Each entry is converted to Long, so a value that is not
        // numeric throws and aborts the surrounding save.
        trainerJson.clubs?.forEach {
            val clubId = it.toLong()
            // A bare Club row with only its id is created first, so every link points at a stored
            // club even before club details are loaded.
            saveClub(clubId)
            trainerClubDao.createIfNotExists(TrainerClubChain(trainerJson.id, clubId))

        }
    }

    private fun saveTrainerWorkoutTypeConnectionToDb(trainerJson: TrainerJson) {
        val trainerWorkoutTypeDao = db.getTrainerWorkoutTypeDao()
        val workoutTypeDao = db.getWorkoutTypeDao()
        val groupDao = db.getWorkoutTypesGroupDao()

        // Entries without an id are skipped. A group is created only for a non-null categoryId not
        // yet stored, and an existing workout type keeps its stored title and category.
        trainerJson.workoutTypes?.filter({ it.id != null })?.forEach {
            if (it.categoryId != null && !groupDao.idExists(it.categoryId)) {
                groupDao.create(WorkoutTypesGroup(it.categoryId, it.categoryTitle))
            }
            if (!workoutTypeDao.idExists(it.id)) {
                workoutTypeDao.createIfNotExists(WorkoutType(it.id, it.title, it.categoryId))
            }
            trainerWorkoutTypeDao.createOrUpdate(TrainerWorkoutTypeChain(trainerJson.id, it.id))
        }
    }

    private fun saveClub(clubId: Long) {
        val clubDao = db.getClubDao()
        if (clubDao.queryForId(clubId) == null) {
            val club = Club()
            club.id = clubId
            clubDao.create(club)
        }
    }

    /**
     * Selects trainers linked to clubId, or to clubPrefs.id when clubId is zero or less, that also
     * appear in the trainer schedule chain table. Unlike getTrainersFromDbSync, it ignores the
     * trainer filter and returns an empty list on SQL errors.
     */
    private fun getActiveTrainersFromDbSync(clubId: Long): List<Trainer> {
        val trainers: List<Trainer>
        try {
            val trainerDao = db.getTrainerDao()
            val trainerQueryBuilder = trainerDao.queryBuilder()
            trainerQueryBuilder.orderBy("position", false)
            trainerQueryBuilder.orderBy("name", true)

            val where = trainerQueryBuilder.where()

            // select trainers of a club in TrainerClubChain
            val tcChainQueryBuilder = db.getTrainerClubDao().queryBuilder()
            tcChainQueryBuilder.selectColumns("trainerId").where()
                    .eq("clubId", if (clubId > 0) clubId else clubPrefs.id)

            val tsChainQueryBuilder = db.getTrainerScheduleChainDao().queryBuilder()
            tsChainQueryBuilder.selectColumns("trainerId")

            where.`in`("id", tcChainQueryBuilder)
                    .`in`("id", tsChainQueryBuilder)
                    .and(2)

            trainers = trainerQueryBuilder.query()
        } catch (ex: SQLException) {
            LogHelper.printStackTrace(ex)
            return ArrayList()
        }

        return trainers
    }

    private fun saveTrainerToDbSync(trainerJson: TrainerJson, clubId: Long): Trainer {
        // saveToDb returns one row per JSON item, so first() is the trainer just saved.
        return saveToDb(listOf(trainerJson), clubId, false).first()
    }

    /**
     * Resolves a club's workout types in stages: trainer ids linked to the club, then those
     * trainers that exist in the Trainer table, their linked workout type ids, the workout types
     * sorted by title, and finally their distinct groups sorted by title, each filled with its
     * matching types. SQL errors give an empty list.
     */
    private fun getGroupedWorkoutTypesForClubSync(clubId: Long): List<WorkoutTypesGroup> {
        val result: List<WorkoutTypesGroup>
        try {
            val tcQueryBuilder = db.getTrainerClubDao().queryBuilder()
            tcQueryBuilder.selectColumns("trainerId")
            tcQueryBuilder.where().eq("clubId", clubId)
            val trainerClubChain = tcQueryBuilder.query()
            val trainerClubChainIds = ArrayList<String?>(trainerClubChain.size)
            for (chain in trainerClubChain) {
                trainerClubChainIds.add(chain.trainerId)
            }
            LogHelper.i(TAG, "ids TrainerClubChain " + trainerClubChainIds.size + " of total " + db.getTrainerClubDao().countOf())

            val trainerDao = db.getTrainerDao()
            val tQueryBuilder = trainerDao.queryBuilder()
            // Only id is selected, which limits the result to club links whose trainer row
            // actually exists.
            tQueryBuilder.selectColumns("id")
            tQueryBuilder.where().`in`("id", trainerClubChainIds)
            val trainers = tQueryBuilder.query()

            val trainersIds = ArrayList<String?>(trainers.size)
            for (trainer in trainers) {
                trainersIds.add(trainer.id)
            }
            LogHelper.i(TAG, "ids Trainer " + trainersIds.size + " of total " + db.getTrainerDao().countOf())

            val twCriteria = DatabaseHelper.getInstance().getTrainerWorkoutTypeDao().queryBuilder()
            twCriteria.selectColumns("groupId").where().`in`("trainerId", trainersIds)
            val twQueryBuilderList = twCriteria.query()
            val twQueryBuilderIds = ArrayList<String?>(twQueryBuilderList.size)
            for (chain in twQueryBuilderList) {
                twQueryBuilderIds.add(chain.groupId)
            }
            LogHelper.i(TAG, "ids TrainerWorkoutTypeChain " + twQueryBuilderIds.size
                    + " of total " + db.getTrainerWorkoutTypeDao().countOf())

            val wtQueryBuilder = db.getWorkoutTypeDao().queryBuilder()
            wtQueryBuilder.orderBy("title", true)
            val items = wtQueryBuilder
                    .where().`in`("id", twQueryBuilderIds).query()
            LogHelper.i(TAG, "items WorkoutType " + items.size + " of total " + db.getWorkoutTypeDao().countOf())

            val groupIds = ArrayList<String?>(items.size)
            for (item in items) {
                groupIds.add(item.workoutGroupId)
            }

            // Distinct
            val distinctGroupIds = groupIds.distinct()

            // Clearing the group cache makes the query below build fresh group objects; otherwise
            // the types appended in the loop could pile up on cached instances across calls.
            db.getWorkoutTypesGroupDao().clearObjectCache()
            LogHelper.i(TAG, "ids WorkoutType " + distinctGroupIds.size + " of selected " + items.size)

            val wtGroupQueryBuilder = db.getWorkoutTypesGroupDao().queryBuilder()
            wtGroupQueryBuilder.orderBy("title", true)
            result = wtGroupQueryBuilder.where().`in`("id", distinctGroupIds).query()

            // Each group receives only the types whose workoutGroupId equals its id; types with a
            // null group id were already left out by the IN query.
            for (group in result) {
                for (item in items) {
                    if (item.workoutGroupId != null && item.workoutGroupId == group.id) {
                        group.types.add(item)
                    }
                }
            }
            LogHelper.i(TAG, "items groups " + result.size + " of total " + db.getWorkoutTypesGroupDao().countOf())
            LogHelper.i(TAG, "result groups " + result.size + " of total " + result.size)

        } catch (ex: SQLException) {
            LogHelper.printStackTrace(ex)
            return ArrayList()
        }

        return result
    }

    /**
     * Stored in Prefs as a single object; ids has a private setter, so outside this class the list
     * grows only through addId.
     */
    class LoadedTrainersInfo {
        var ids: MutableList<Long> = ArrayList()
            private set

        fun addId(clubId: Long) {
            ids.add(clubId)
        }
    }

    companion object {

        private const val TAG = "TrainerLogic"
    }
}
