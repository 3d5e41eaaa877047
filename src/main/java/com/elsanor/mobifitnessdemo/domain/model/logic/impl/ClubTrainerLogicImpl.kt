/*
 * Loads trainers for one club, or for all clubs when clubId is not positive, from the server and
 * copies them into the local ORMLite database. Results are always read back from that database
 * with the trainer filter applied. Each network path saves only when the response reports a
 * modified resource. On a network error it falls back to the cached rows, unless there are none.
 * Saving runs in one transaction that prunes and relinks trainers, upserts their fields and
 * records the club id in preferences. Filter and workout-type queries go to
 * ClubTrainerFilterLogic, with the club id passed as a string.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.database.ClubTrainer
import com.elsanor.mobifitnessdemo.database.ClubTrainerClubChain
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.database.TrainerWorkoutTypeChain
import com.elsanor.mobifitnessdemo.database.WorkoutType
import com.elsanor.mobifitnessdemo.database.WorkoutTypesGroup
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.Where
import java.sql.SQLException
import rx.Observable

class ClubTrainerLogicImpl(
    private val serverApi: ServerApi,
    private val trainerFilterLogic: ClubTrainerFilterLogic
) : ClubTrainerLogic {
    private val TAG : String = "ClubTrainerLogic"
    /**
     * A single shared helper that every DAO access in this class goes through.
     */
    private val database: DatabaseHelper = DatabaseHelper.getInstance()

    /**
     * The two branches differ only in the server call. For clubId 0, getAllTrainers is used,
     * saveToDb skips the club pruning and getTrainersFromDbSync drops the club restriction.
     */
    override fun getTrainers(clubId: Long): Observable<List<Trainer>> {
        val trainerDbList: Observable<List<ClubTrainer>> = if (clubId > 0) {
            serverApi.getTrainersForClub(clubId).map { resp ->
                if (resp.isResourceModified) saveToDb(resp.result!!, clubId, true) else {}
                // An unmodified response means the stored rows are current, so they are read
                // without writing.
                getTrainersFromDbSync(clubId)
            }.onErrorResumeNext { error ->
                val dbTrainers = getTrainersFromDbSync(clubId)
                // The error reaches subscribers only when the cache is empty; a non-empty cache
                // hides the failure.
                if (dbTrainers.isEmpty()) Observable.error(error) else Observable.just(dbTrainers)
            }
        } else {
            serverApi.getAllTrainers()
                .map { resp ->
                    if (resp.isResourceModified) saveToDb(resp.result!!, clubId, true) else {}
                    getTrainersFromDbSync(clubId)
                }
                .onErrorResumeNext { error ->
                    val dbTrainers = getTrainersFromDbSync(clubId)
                    if (dbTrainers.isEmpty()) Observable.error(error) else Observable.just(dbTrainers)
                }
        }

        // Both the network path and the fallback path yield ClubTrainer rows, which are turned
        // into domain Trainers here.
        return trainerDbList.map { trainerList ->
            trainerList.map { mapTrainer(it) }
        }.handleThreads()
    }


    /**
     * Sorts by position descending, then by name ascending. For example, positions 5, 2 and
     * Int.MIN_VALUE come out in that order, and equal positions are ordered by name.
     */
    private fun getTrainersFromDbSync(clubId: Long): List<ClubTrainer> {
        try {
            val qb = database.clubTrainerDao.queryBuilder()
            qb.orderBy("position", false).orderBy("name", true)

            // Stays null until the first condition is added, so the filter condition knows whether
            // it must join with and().
            var where: Where<ClubTrainer, String>? = null
            if (clubId > 0) {
                val chainsQb = database.clubTrainerClubChainDao.queryBuilder()
                // Subquery of the trainer ids linked to this club, used with the IN clause that
                // follows.
                chainsQb.selectColumns("trainerId").where().eq("clubId", clubId)
                where = qb.where()
                where?.`in`("id", chainsQb)
            }

            // Blocks the calling thread until the filter emits its first value.
            val filter = trainerFilterLogic.getTrainerFilter(clubId.toString()).toBlocking().first()
            if (filter.isEnabled) {
                val groupIds = filter.groups.map { it }
                val chainsQb: QueryBuilder<TrainerWorkoutTypeChain, String> = database.trainerWorkoutTypeDao.queryBuilder()
                // A trainer matches if any of its workout-type chain rows has one of the filter's
                // group ids. For example, groups a and b select trainers with a chain in a or b.
                // With a positive clubId, this is ANDed with the club condition.
                chainsQb.selectColumns("trainerId").where().`in`("groupId", *groupIds.toTypedArray())
                if (where == null) where = qb.where() else where?.and()
                where?.`in`("id", chainsQb)
            }
            return qb.query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            // Query errors are passed on, so they never look like a club with no trainers.
            throw RuntimeException("error on reading trainers for club $clubId", e)
        }
    }


    private fun mapTrainer(it: ClubTrainer): Trainer {
        return DtoMapper.createTrainer(it)
    }


    /**
     * fullSync false, used by getTrainer, updates only the trainer's own fields and leaves its
     * club and workout-type links untouched.
     */
    private fun saveToDb(trainersJson: List<TrainerJson>, clubId: Long, fullSync: Boolean): List<ClubTrainer> {
        return DatabaseUtils.callInTransaction {
            // Runs before this club's links are dropped, so any trainer still linked to this club
            // but absent from the response is treated as removed.
            if (fullSync && clubId > 0) {
                deleteOldTrainersForClub(trainersJson.map { trJ -> ClubTrainer().apply { id = trJ.id } }, clubId)
            }
            // Drops all remaining links for this club, so the links rebuilt from the response
            // become the complete set.
            if (fullSync && clubId > 0) removeTrainers(clubId)
            val clubTrainerDao = database.clubTrainerDao
            LogHelper.i(TAG, "On trainer came = ${trainersJson.size}, was total ${clubTrainerDao.countOf()}")
            val clubTrainers = ArrayList<ClubTrainer>(trainersJson.size)
            for (trJ in trainersJson) {
                val trainer: ClubTrainer
                // Existing rows are loaded first so that blank JSON text fields keep their stored
                // values in copyTrainerFields.
                trainer = if (clubTrainerDao.idExists(trJ.id)) {
                    clubTrainerDao.queryForId(trJ.id)
                } else {
                    ClubTrainer()
                }
                copyTrainerFields(trJ, trainer)
                if (fullSync) {
                    // Links are created for every club listed in the trainer's JSON, not only for
                    // clubId.
                    saveTrainerClubConnectionToDb(trJ)
                    saveTrainerWorkoutTypeConnectionToDb(trJ)
                }
                clubTrainerDao.createOrUpdate(trainer)
                clubTrainers.add(trainer)
            }

            // remember the club ids whose trainers have been loaded
            val loadedTrainers = getLoadedTrainersInfo()
            // Appends on every save, including partial and clubId 0 saves, so an id can repeat.
            // For example, saving club 7 twice stores [7, 7].
            loadedTrainers.ids.add(clubId)
            Prefs.putObject(R.string.pref_loaded_trainers, loadedTrainers)
            // Becomes the transaction's result, with one entry per input trainer in input order.
            clubTrainers
        }
    }

    /**
     * Null numbers and booleans are overwritten with defaults, for example a null rating becomes
     * 0f and a null canTrainGroups becomes false. Blank text fields keep the previous value
     * instead.
     */
    private fun copyTrainerFields(trJ: TrainerJson, trainer: ClubTrainer) {
        trainer.id = trJ.id
        trainer.phone = trJ.phone
        trainer.canTrainPersonally = trJ.canTrainPersonally == true
        trainer.canTrainGroups = trJ.canTrainGroups == true
        trainer.rating = (trJ.rating ?: 0).toFloat()
        trainer.commentsCount = (trJ.commentsCount ?: 0).toInt()
        // A missing position becomes Int.MIN_VALUE, which sorts such trainers last under the
        // descending position order used when reading.
        trainer.position = trJ.position ?: Int.MIN_VALUE
        trainer.name = trJ.name.takeIfNotBlank() ?: trainer.name
        trainer.city = trJ.city.takeIfNotBlank() ?: trainer.city
        trainer.description = trJ.description.takeIfNotBlank() ?: trainer.description
        trainer.coverPhotoUrl = trJ.coverPhotoUrl.takeIfNotBlank() ?: trainer.coverPhotoUrl
        trainer.photoUrl = trJ.photo.takeIfNotBlank() ?: trainer.photoUrl
        trainer.post = trJ.post.takeIfNotBlank() ?: trainer.post
        trainer.vkUrl = trJ.vkUrl.takeIfNotBlank() ?: trainer.vkUrl
        trainer.facebookUrl = trJ.facebookUrl.takeIfNotBlank() ?: trainer.facebookUrl
        trainer.instagramUrl = trJ.instagramUrl.takeIfNotBlank() ?: trainer.instagramUrl
    }

    /**
     * For example, if the club links trainers A, B and C and the response holds A and B, then C's
     * link to this club is deleted. C's workout-type chains in its groups are deleted too, and
     * each of those groups left with no chain rows is collected. The trainer rows themselves stay.
     */
    private fun deleteOldTrainersForClub(clubTrainers: List<ClubTrainer>, clubId: Long) {
        try {
            val trainerIds = ArrayList<String>(clubTrainers.size)
            for (clubTrainer in clubTrainers) trainerIds.add(clubTrainer.id)
            val chainsQueryBuilder = database.clubTrainerClubChainDao.queryBuilder()
            chainsQueryBuilder.selectColumns("trainerId").where().eq("clubId", clubId)
            val chainsForClub = chainsQueryBuilder.query()
            val trainerIdsToDelete = ArrayList<String>()

            for (chainForClub in chainsForClub) {
                val oldClubTrainer = chainForClub.trainerId
                if (!trainerIds.contains(oldClubTrainer)) trainerIdsToDelete.add(oldClubTrainer)
            }

            val trainerClubChainDeleteBuilder = database.clubTrainerClubChainDao.queryBuilder()
            trainerClubChainDeleteBuilder.where().`in`("trainerId", trainerIdsToDelete).and().eq("clubId", clubId)

            database.clubTrainerClubChainDao.delete(trainerClubChainDeleteBuilder.query())

            val oldTrainerWorkoutTypes = database.trainerWorkoutTypeDao.queryBuilder()
                .where()
                .`in`("trainerId", trainerIdsToDelete).query()

            val oldGroupIds = ArrayList<String>()
            for (oldTrainerWorkoutType in oldTrainerWorkoutTypes) {
                val gId = oldTrainerWorkoutType.groupId
                if (gId != null) oldGroupIds.add(gId)
            }

            val distinct = oldGroupIds.distinct()

            // Chains whose groupId is null are not matched here and remain.
            database.trainerWorkoutTypeDao.delete(database.trainerWorkoutTypeDao.queryBuilder().where()
                .`in`("trainerId", trainerIdsToDelete).and()
                .`in`("groupId", distinct).query())

            val unusedGroups = ArrayList<String>()
            for (groupToCheck in distinct) {
                // Counts chains from any trainer, so a group still used by another trainer is
                // kept.
                val countOf = database.trainerWorkoutTypeDao.queryBuilder().setCountOf(true).where().eq("groupId", groupToCheck).countOf()
                if (countOf == 0L) unusedGroups.add(groupToCheck)
            }
            // The unreferenced group ids are passed to the workout-type DAO for deletion.
            database.workoutTypeDao.deleteIds(unusedGroups)

        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on deleteOldTrainersForClub $clubId")
            throw RuntimeException("error on deleting old trainer info", e)
        }
    }

    /**
     * Falls back to an empty record when nothing is stored yet.
     */
    private fun getLoadedTrainersInfo() = Prefs.getObject(R.string.pref_loaded_trainers, LoadedTrainersInfo::class.java) ?: LoadedTrainersInfo()

    /**
     * A positive clubId deletes only that club's link rows. Otherwise both the trainer and link
     * tables are cleared; saveToDb only calls this with a positive id.
     */
    private fun removeTrainers(clubId: Long) {
        if (clubId > 0) {
            var deleteBuilder = database.clubTrainerClubChainDao.deleteBuilder()
            deleteBuilder.where().eq("clubId", clubId)
            deleteBuilder.delete()
        } else {
            database.clear(ClubTrainer::class.java)
            database.clear(ClubTrainerClubChain::class.java)
        }
    }

    private fun saveTrainerClubConnectionToDb(trJ: TrainerJson) {
        val clubChainDao = database.clubTrainerClubChainDao
        // Each listed club gets a placeholder row if it is missing, and a link that is created
        // only if absent.
        trJ.clubs?.forEach { clubId ->
            saveClub(clubId.toLong())
            clubChainDao.createIfNotExists(ClubTrainerClubChain(trJ.id, clubId.toLong()))
        }
    }

    private fun saveClub(clubId: Long) {
        val clubDao = database.clubDao
        // Creates a Club holding only its id, so that links can point at it.
        if (clubDao.queryForId(clubId) == null) {
            val club = com.elsanor.mobifitnessdemo.database.Club()
            club.id = clubId
            clubDao.create(club)
        }
    }

    private fun saveTrainerWorkoutTypeConnectionToDb(trJ: TrainerJson) {
        val trainerWtChainDao = database.getTrainerWorkoutTypeDao()
        val wtDao = database.getWorkoutTypeDao()
        val groupDao = database.getWorkoutTypesGroupDao()

        // Entries without an id are skipped. Existing groups and workout types are not updated,
        // only created when missing.
        trJ.workoutTypes?.filter { it.id != null }?.forEach { wt ->
            if (wt.categoryId != null && !groupDao.idExists(wt.categoryId)) {
                groupDao.create(WorkoutTypesGroup(wt.categoryId, wt.categoryTitle))
            }
            if (!wtDao.idExists(wt.id)) {
                wtDao.createIfNotExists(WorkoutType(wt.id, wt.title, wt.categoryId))
            }

            // createOrUpdate keeps a single chain row when the same trainer/type pair is saved
            // again.
            trainerWtChainDao.createOrUpdate(TrainerWorkoutTypeChain(trJ.id, wt.id))
        }
    }

    /**
     * A modified response is saved as a partial update; otherwise the cached row is returned. On
     * error, the cached row is used if it exists, else the error is passed on.
     */
    override fun getTrainer(trainerId: String, clubId: Long): Observable<Trainer> {
        return serverApi.getTrainerById(trainerId, clubId)
            .map { resp -> if (resp.isResourceModified) saveTrainerToDbSync(resp.result!!, clubId) else database.clubTrainerDao.queryForId(trainerId) }
            .onErrorResumeNext { error ->
                if (database.clubTrainerDao.idExists(trainerId)) Observable.just(database.clubTrainerDao.queryForId(trainerId))
                else Observable.error<ClubTrainer>(error)
            }
            .map { mapTrainer(it) }
            .handleThreads()
    }

    private fun saveTrainerToDbSync(trJ: TrainerJson, clubId: Long): ClubTrainer {
        // Index 0 is the single saved trainer, since saveToDb returns one entry per input.
        return saveToDb(listOf(trJ), clubId, false)[0]
    }

    override fun getGroupedWorkoutTypesForClub(clubId: Long): Observable<List<WorkoutTypesGroup>> {
        return trainerFilterLogic.getGroupedWorkoutTypesForClub(clubId.toString())
    }

    override fun getTrainerFilter(clubId: Long): Observable<TrainerFilter> {
        // Unlike getTrainers' internal lookup, this passes true as the second argument.
        return trainerFilterLogic.getTrainerFilter(clubId.toString(), true)
    }

    override fun hasWorkoutTypes(clubId: Long): Observable<Boolean> {
        return trainerFilterLogic.hasWorkoutTypes(clubId.toString())
    }


    /**
     * Serialized to preferences under pref_loaded_trainers, holding every club id passed to
     * saveToDb.
     */
    data class LoadedTrainersInfo(val ids: MutableList<Long> = ArrayList())

}
