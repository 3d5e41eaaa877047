/*
 * Keeps the local schedule database in step with server data and builds schedule items for
 * display. Server JSON for a schedule item is first collected into a ScheduleDbUpdate by
 * addDbUpdate, which groups trainers, groups, workouts, rooms, changes and link rows by id.
 * updateDbWithScheduleData then writes that batch in one callInTransaction block. The read side
 * uses the same tables: it rebuilds an item's trainers through the trainer–schedule link table and
 * its customers from the customer rows. Other functions trim old or unreferenced rows, switch
 * items in and out of the user's schedule, and plan the next background refresh through
 * JobScheduler or AlarmManager.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService
import com.elsanor.mobifitnessdemo.android.receiver.ScheduleReceiver
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.network.json.GroupJson
import com.elsanor.mobifitnessdemo.api.network.json.RoomJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleChangeJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson
import com.elsanor.mobifitnessdemo.api.network.json.WorkoutJson
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbScheduleItemCustomer
import com.elsanor.mobifitnessdemo.database.Group
import com.elsanor.mobifitnessdemo.database.Room
import com.elsanor.mobifitnessdemo.database.ScheduleChange
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.TrainerClubChain
import com.elsanor.mobifitnessdemo.database.TrainerScheduleChain
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.database.Workout
import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleWaitingRecord
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.event.UserScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Random
import org.joda.time.DateTime
import org.joda.time.base.BaseDateTime
import rx.Observable
import rx.schedulers.Schedulers

object ScheduleHelper {
    private const val TAG = "ScheduleHelper"
    /**
     * Read on every access rather than stored, so each call goes through
     * DatabaseHelper.getInstance().
     */
    private val db: DatabaseHelper
        get() = DatabaseHelper.getInstance()

    /**
     * Returns the stored club with this id. If there is none, it inserts a new Club that has only
     * its id set, so later link rows can point at it.
     */
    fun getOrCreateClubFromDbById(clubId: Long): Club {
        val clubDao = db.clubDao
        var club = clubDao.queryForId(clubId)
        if (club == null) {
            club = Club()
            club.id = clubId
            clubDao.create(club)
        }
        return club
    }

    /**
     * Builds a new list in the same order as the input. Each element is the same instance, now
     * filled with trainers and customers.
     */
    fun fillScheduleWithComplexData(items: List<ScheduleItem>): List<ScheduleItem> {
        val res: MutableList<ScheduleItem> = ArrayList()
        for (item in items) {
            res.add(fillScheduleWithComplexData(item))
        }
        return res
    }

    /**
     * Fills in trainers and then customers on the given item. It returns that same instance,
     * changed in place.
     */
    fun fillScheduleWithComplexData(item: ScheduleItem): ScheduleItem {
        var result = item
        result = fillScheduleWithTrainers(result)
        result = fillScheduleWithCustomers(result)
        return result
    }

    /**
     * Finds trainers by the subquery "trainerId from the link table where scheduleId = item id".
     * If SQL fails, the item gets an empty list instead of keeping its old trainers.
     */
    private fun fillScheduleWithTrainers(target: ScheduleItem): ScheduleItem {
        var trainers: List<Trainer>
        try {
            val trainerChainsQuery = db.trainerScheduleChainDao.queryBuilder()
            trainerChainsQuery.selectColumns("trainerId").where().eq("scheduleId", target.id)
            trainers = db.trainerDao.queryBuilder().where()
                .`in`("id", trainerChainsQuery).query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            trainers = emptyList()
        }
        target.trainers = trainers
        return target
    }

    /**
     * Replaces the item's customers with one DTO per stored customer row. If anything is thrown,
     * the error is logged and the item keeps the customers it already had.
     */
    private fun fillScheduleWithCustomers(target: ScheduleItem): ScheduleItem {
        try {
            val itemCustomers = db.scheduleItemCustomerDao.queryBuilder()
                .where()
                .eq("scheduleItemId", target.id)
                .query()
            val scheduleItemCustomers: MutableList<ScheduleItemCustomer> =
                ArrayList()
            for (itemCustomer in itemCustomers) {
                scheduleItemCustomers.add(createScheduleItemCustomer(itemCustomer))
            }
            target.customers = scheduleItemCustomers
        } catch (e: Throwable) {
            LogHelper.printStackTrace(e)
        }
        return target
    }

    /**
     * Turns one flat database row into a ScheduleItemCustomer, packing the waiting-list columns
     * and hook columns into their own nested objects.
     */
    private fun createScheduleItemCustomer(itemCustomer: DbScheduleItemCustomer): ScheduleItemCustomer {
        val scheduleItemId = itemCustomer.scheduleItemId
        val customerId = itemCustomer.customerId
        val temporarilyReserved = itemCustomer.temporarilyReserved
        val reserved = itemCustomer.reserved
        val bookingStatus = itemCustomer.bookingStatus
        val waitingRecord = ScheduleWaitingRecord(
            itemCustomer.waitingRecordId,
            itemCustomer.waitingComment,
            itemCustomer.waitingListEnabled
        )
        val hook = HookDto(itemCustomer.hookStatus, itemCustomer.hookMessage)
        return ScheduleItemCustomer(
            customerId,
            scheduleItemId,
            temporarilyReserved,
            reserved,
            bookingStatus,
            waitingRecord,
            hook
        )
    }


    /**
     * Adds one JSON item's related entities to the shared update batch and links them onto
     * targetItem. Nothing is written to the database here. Entities go into maps keyed by id, so
     * when many items share a trainer or room, the last one added wins and each is saved only
     * once.
     */
    fun addDbUpdate(
        target: ScheduleDbUpdate,
        targetItem: ScheduleItem,
        json: ScheduleItemJson,
        clubId: Long
    ) {
        var change: ScheduleChange? = null
        var trainerList: MutableList<Trainer>? = null
        val trainersDto = json.trainers
        // When the JSON has no trainers list, no link rows are added for this item.
        // updateDbWithScheduleData still clears its old links if the item is in the batch's items.
        if (trainersDto != null) {
            trainerList = ArrayList()
            for (trainerDto in trainersDto) {
                val trainer = Trainer()
                ServicesHelper.copyTrainerFields(trainerDto, trainer)
                // Each trainer also adds a trainer–club link for clubId and a trainer–schedule
                // link for this JSON item's id.
                target.trainers.put(trainer.id, trainer)
                target.trainerClubChains.add(TrainerClubChain(trainer.id, clubId))
                target.trainerScheduleChains.add(
                    TrainerScheduleChain(
                        trainer.id, json.id
                    )
                )
                trainerList.add(trainer)
            }
        }
        targetItem.trainers = if (trainerList == null) emptyList() else trainerList
        val groupDto = json.group
        // A workout is read only when a group is present, because copyWorkoutFields takes the
        // group. A workout with no group is ignored.
        if (groupDto != null) {
            val group = Group()
            ServicesHelper.copyGroupFields(groupDto, group)
            target.groups.put(group.id, group)
            val workoutDto = json.workout
            if (workoutDto != null) {
                val workout = Workout()
                ServicesHelper.copyWorkoutFields(workoutDto, workout, group)
                target.workouts.put(workout.id, workout)
                targetItem.workout = workout
            }
        }
        val roomDto = json.room
        if (roomDto != null) {
            val room = Room()
            ServicesHelper.copyRoomFields(roomDto, room)
            target.rooms.put(room.id, room)
            targetItem.room = room
        }
        val changeDto = json.change
        if (changeDto != null) {
            change = DtoMapper.createScheduleChange(changeDto)
        }
        // Always assigned, so an item whose JSON has no change loses any change it had before.
        targetItem.change = change
        if (change != null) {
            target.scheduleChanges.put(change.id, change)
        }
    }

    /**
     * Writes a batch built by addDbUpdate inside callInTransaction. Shared entities go in first,
     * then the link rows, then the items. Finally update.toDeleteItems are removed.
     */
    fun updateDbWithScheduleData(update: ScheduleDbUpdate) {
        DatabaseUtils.callInTransaction {
            val scheduleItemDao = db.scheduleItemDao
            val trainerDao = db.trainerDao
            val workoutDao = db.workoutDao
            val groupDao = db.groupDao
            val roomDao = db.roomDao
            val changeDao = db.scheduleChangeDao
            val trainerScheduleChainDao = db.trainerScheduleChainDao
            val trainerClubChainDao = db.trainerClubDao
            for (trainer in update.trainers.values) trainerDao.createOrUpdate(trainer)
            for (workout in update.workouts.values) workoutDao.createOrUpdate(workout)
            for (group in update.groups.values) groupDao.createOrUpdate(group)
            for (room in update.rooms.values) roomDao.createOrUpdate(room)
            for (change in update.scheduleChanges.values) changeDao.createOrUpdate(change)
            // Sized for one entry per link row, plus one.
            val idsToKeep: MutableList<String> =
                ArrayList(update.trainerScheduleChains.size + 1)
            val scheduleIdsToFilter: MutableSet<String> =
                LinkedHashSet(update.trainerScheduleChains.size + 1)
            // New links are saved and their ids recorded before the delete below, so this batch's
            // links are always kept.
            for (trainerScheduleChain in update.trainerScheduleChains) {
                trainerScheduleChainDao.createOrUpdate(trainerScheduleChain)
                idsToKeep.add(trainerScheduleChain.id)
                scheduleIdsToFilter.add(trainerScheduleChain.scheduleId)
            }
            // Items that now have no trainers are added to the filter too. Without this, their old
            // links would never match the delete.
            for (item in update.items) if (item.trainers.isNullOrEmpty()) item.id?.let { scheduleIdsToFilter.add(it) }
            // drop the chains of the updated schedule items that were not in this update
            val deleteQuery = trainerScheduleChainDao.deleteBuilder()
            // Example: the batch links item S1 to trainer T1 only, and the table still holds an
            // S1–T2 row. That row's id is not in idsToKeep and its scheduleId is in the filter, so
            // it is deleted. Links of items outside this batch are left alone.
            deleteQuery.where().notIn("id", idsToKeep).and().`in`("scheduleId", scheduleIdsToFilter)
            trainerScheduleChainDao.delete(deleteQuery.prepare())
            for (trainerClubChain in update.trainerClubChains) trainerClubChainDao.createOrUpdate(
                trainerClubChain
            )
            for (item in update.items) scheduleItemDao.createOrUpdate(item)
            scheduleItemDao.delete(update.toDeleteItems)
            // The block must return a value, and this update has nothing to give back.
            null
        }
    }

    /**
     * Returns null for a null DTO. Otherwise it loads the stored trainer if one exists, copies the
     * DTO fields onto it, makes sure the trainer–club link exists, and saves the trainer.
     */
    fun saveTrainer(trainerDto: TrainerJson?, clubId: Long): Trainer? {
        if (trainerDto == null) {
            return null
        }
        val trainerDao = db.trainerDao

        val trainer =
            if (trainerDao.idExists(trainerDto.id)) trainerDao.queryForId(trainerDto.id) else Trainer()
        ServicesHelper.copyTrainerFields(trainerDto, trainer)
        saveTrainerClubConnection(trainerDto, clubId)

        trainerDao.createOrUpdate(trainer)
        return trainer
    }

    /**
     * Same load-copy-save pattern as saveTrainer. The given group is handed to copyWorkoutFields
     * together with the DTO.
     */
    fun saveWorkout(workoutDto: WorkoutJson?, group: Group?): Workout? {
        if (workoutDto == null) {
            return null
        }
        val workoutDao = db.workoutDao
        val workout =
            if (workoutDao.idExists(workoutDto.id)) workoutDao.queryForId(workoutDto.id) else Workout()
        ServicesHelper.copyWorkoutFields(workoutDto, workout, group)
        workoutDao.createOrUpdate(workout)
        return workout
    }

    /**
     * Stores a GroupJson as a Group row. The name of this function says workout type, but the
     * types are group types.
     */
    fun saveWorkoutType(workoutType: GroupJson?): Group? {
        if (workoutType == null) {
            return null
        }
        val groupDao = db.groupDao
        val group =
            if (groupDao.idExists(workoutType.id)) groupDao.queryForId(workoutType.id) else Group()
        ServicesHelper.copyGroupFields(workoutType, group)
        groupDao.createOrUpdate(group)
        return group
    }

    /**
     * Returns null for a null DTO. Otherwise it updates the stored room with that id, or creates
     * one.
     */
    fun saveRoom(dtoRoom: RoomJson?): Room? {
        if (dtoRoom == null) {
            return null
        }
        val roomDao = db.roomDao
        val room =
            if (roomDao.idExists(dtoRoom.id)) roomDao.queryForId(dtoRoom.id) else Room()
        ServicesHelper.copyRoomFields(dtoRoom, room)
        roomDao.createOrUpdate(room)
        return room
    }

    /**
     * A change whose type fails ScheduleChangeType.isCorrectRestName is not saved, and null is
     * returned just as for a null DTO.
     */
    fun saveChange(dtoChange: ScheduleChangeJson?): ScheduleChange? {
        if (dtoChange == null) {
            return null
        }
        if (!ScheduleChangeType.isCorrectRestName(dtoChange.type)) {
            return null
        }
        val changeDto = DtoMapper.createScheduleChange(dtoChange)
        val changeDao = db.scheduleChangeDao
        changeDao.createOrUpdate(changeDto)
        return changeDto
    }

    /**
     * Replaces all trainer links of one schedule item inside callInTransaction. Every existing
     * link for scheduleId is deleted first, then one link per given trainer is created. A null
     * list leaves the item with no links and returns an empty list. Unlike saveTrainer, each
     * Trainer is built fresh from the DTO and not loaded first.
     */
    fun saveTrainerScheduleChain(scheduleId: String?, trainerList: List<TrainerJson>?): List<Trainer> {
        return DatabaseUtils.callInTransaction {
            val result: MutableList<Trainer> = ArrayList()
            val trainerDao = db.trainerDao
            val trainerScheduleChainDao = db.trainerScheduleChainDao
            val deleteBuilder = trainerScheduleChainDao.deleteBuilder()
            deleteBuilder.where().eq("scheduleId", scheduleId)
            trainerScheduleChainDao.delete(deleteBuilder.prepare())
            if (trainerList != null) {
                for (trainerDto in trainerList) {
                    val trainer = Trainer()
                    ServicesHelper.copyTrainerFields(trainerDto, trainer)
                    trainerDao.createOrUpdate(trainer)
                    trainerScheduleChainDao.createOrUpdate(
                        TrainerScheduleChain(
                            trainerDto.id,
                            scheduleId
                        )
                    )
                    result.add(trainer)
                }
            }
            result
        }
    }

    /**
     * Inserts a trainer–club link only when no row with this clubId and trainerId exists yet, so
     * repeat calls do not create duplicates. SQL errors are printed and not passed on.
     */
    private fun saveTrainerClubConnection(trainerDto: TrainerJson, clubId: Long) {
        val trainerClubDao = db.trainerClubDao
        try {
            var chain = trainerClubDao
                .queryBuilder()
                .where()
                .eq("clubId", clubId)
                .and()
                .eq("trainerId", trainerDto.id)
                .queryForFirst()
            if (chain == null) {
                chain = TrainerClubChain(trainerDto.id, clubId)
                trainerClubDao.create(chain)
            }
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the stored customer rows of one item with its current customers. SQL errors go to
     * the caller.
     */
    @Throws(SQLException::class)
    fun saveScheduleCustomers(scheduleItem: ScheduleItem) {
        // An empty list returns before the delete, so the rows already stored for this item stay
        // as they are.
        if (scheduleItem.customers.isEmpty()) return

        val scheduleItemCustomerDao = db.scheduleItemCustomerDao
        val deleteBuilder = scheduleItemCustomerDao.deleteBuilder()
        // Rows are deleted by the item's own id, while the new rows take scheduleItemId from each
        // customer DTO.
        deleteBuilder.where().eq("scheduleItemId", scheduleItem.id)
        deleteBuilder.delete()
        val customers = scheduleItem.customers

        val itemCustomers: MutableList<DbScheduleItemCustomer> = ArrayList()
        for (customer in customers) {
            val scheduleItemId = customer.scheduleItemId
            val customerId = customer.customerId
            val temporarilyReserved = customer.temporarilyReserved
            val reserved = customer.reserved
            val bookingStatus = customer.bookingStatus
            val waitingListEnabled = customer.waitingRecord.enabled
            val waitingRecordId = customer.waitingRecord.id
            val waitingComment = customer.waitingRecord.comment
            val hookStatus = customer.hook.status
            val hookMessage = customer.hook.message
            val dbScheduleItemCustomer = DbScheduleItemCustomer(
                scheduleItemId = scheduleItemId,
                customerId = customerId,
                reserved = reserved,
                temporarilyReserved = temporarilyReserved,
                bookingStatus = bookingStatus,
                waitingListEnabled = waitingListEnabled,
                waitingRecordId = waitingRecordId,
                waitingComment = waitingComment,
                hookStatus = hookStatus,
                hookMessage = hookMessage
            )
            itemCustomers.add(dbScheduleItemCustomer)
        }

        for (itemCustomer in itemCustomers) {
            scheduleItemCustomerDao.createOrUpdate(itemCustomer)
        }
    }

    /**
     * Returns a new list ordered by the date key, with ties broken by workout title using the
     * device's default locale. Items equal on both keys keep their input order, because sortedWith
     * is stable.
     */
    fun sortScheduleItems(items: List<ScheduleItem>): List<ScheduleItem> {
        val locale = Locale.getDefault()
        val firstCriteria = ScheduleHelperItemDateKey
        val secondCriteria = ScheduleHelperItemWorkoutTitleKey(locale)
        val comparator = compareBy<ScheduleItem>(firstCriteria, secondCriteria)
        return items.sortedWith(comparator)
    }

    /**
     * Runs the cleanup on the Rx IO scheduler and returns at once. The caller gets no result or
     * error back.
     */
    fun cleanUpDatabase() {
        Observable.fromCallable {
            cleanUpDatabaseSync()
        }
            .subscribeOn(Schedulers.io())
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Deletes items from weeks judged too old by isTooOld, together with each deleted item's
     * customer rows. Each item and its customers are deleted in separate calls, with no
     * transaction.
     */
    private fun cleanUpDatabaseSync() {
        val currentWeek = WeekYear.getInstance(DateTime.now())
        val itemDao = db.scheduleItemDao
        val customerItemDao = db.scheduleItemCustomerDao
        try {
            // disable object caching during the cleanup
            itemDao.setObjectCache(false)
            val idQuery = itemDao.queryBuilder()
            // Only id, year and week are loaded, since isTooOld needs nothing else. The caching is
            // turned off first so these partly filled objects are not kept in the DAO's object
            // cache.
            idQuery.selectColumns("id", "year", "week")
            val items = idQuery.query()
            val itemIds = items.filter {
                isTooOld(it, currentWeek)
            }.mapNotNull { it.id }
            for (id in itemIds) {
                itemDao.deleteById(id)
                val deleteQuery = customerItemDao.deleteBuilder()
                deleteQuery.where().eq("scheduleItemId", id)
                deleteQuery.delete()
            }
        } catch (e: SQLException) {
            LogHelper.e(TAG, "error on cleanUpDatabase.")
            LogHelper.printStackTrace(e)
        } finally {
            // re-enable caching
            itemDao.setObjectCache(true)
        }
    }

    // true for items of earlier years or at least two weeks before the current week
    private fun isTooOld(item: ScheduleItem, currentWeek: WeekYear): Boolean {
        // Example: in week 10, items from weeks 8 and earlier of the same year are too old, and
        // week 9 is kept. When the current week is 1 or 2, no item of the same year is removed,
        // but every item from an earlier year is.
        return if (item.year < currentWeek.year) {
            true
        } else {
            item.year == currentWeek.year && item.week <= currentWeek.week - 2
        }
    }

    /**
     * Deletes items that are neither user items nor in the main list and that no row of
     * customerScheduleChain refers to. The number of deleted rows is logged, and SQL errors are
     * only printed.
     */
    fun clearNonUserNonMainListScheduleItems() {
        try {
            val relatedScheduleIdsQuery = db.customerScheduleChain.queryBuilder()
                .selectColumns("scheduleItemId").distinct()
            val deleteBuilder = db.scheduleItemDao.deleteBuilder()
            deleteBuilder.where().eq("userItem", false).and().eq("inMainList", false).and()
                .notIn("id", relatedScheduleIdsQuery)
            LogHelper.i(TAG, "Schedule items deleted: " + deleteBuilder.delete())
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Plans the next background refresh of the user's schedule and logs the computed time.
     */
    @JvmStatic
    fun scheduleNextUserScheduleUpdate() {
        val context: Context = MobiFitnessApplication.getInstance()
        val now = DateTime()
        // TimeUtils.getDateWithoutSeconds(now) is the base for the planned time.
        val next = TimeUtils.getDateWithoutSeconds(now)
        val frequently = Config.updateUserScheduleFrequently()
        val nextScheduleAppendDate: BaseDateTime = if (frequently) {
            val minute = next.minuteOfHour
            // Frequent mode moves to the next full hour and adds up to 3,000,000 ms. Example: at
            // 10:25, 35 minutes are added to reach 11:00, and the result falls between 11:00 and
            // just before 11:50.
            next.minuteOfHour().addToCopy(60 - minute)
                .plusMillis(Random().nextInt(3000000))
        } else {
            // Otherwise, before noon the target is 12:00 the same day, and from noon on it is
            // 00:00 the next day. Up to 39,600,000 ms (11 hours) is then added. Example: 10:25
            // gives 12:00 plus the offset, and 15:25 gives midnight plus the offset.
            val hourAtZero = next.withMinuteOfHour(0)
            (if (hourAtZero.hourOfDay < 12) hourAtZero.withHourOfDay(12) else hourAtZero.withHourOfDay(0).dayOfMonth()
                .addToCopy(1)).plusMillis(Random().nextInt(39600000))
        }
        LogHelper.i(TAG, "set user schedule append at $nextScheduleAppendDate")
        // On this branch the computed time is only logged. The job waits a fixed 1 or 12 hours and
        // needs some network connection.
        if (Config.hasLollipop()) {
            val updateHours = (if (Config.updateUserScheduleFrequently()) 1 else 12).toLong()
            val delay = updateHours * 60 * 60 * 1000
            val service =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
                    ?: return
            // Any pending job with the same id is cancelled before the new one is scheduled.
            service.cancel(Config.JOB_SCHEDULE)
            val jobService = ComponentName(context, ScheduleJobService::class.java)
            service.schedule(
                JobInfo.Builder(Config.JOB_SCHEDULE, jobService)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setMinimumLatency(delay)
                    .build()
            )
        } else {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            val scheduleReceiverIntent = Intent(context, ScheduleReceiver::class.java)
            // With FLAG_UPDATE_CURRENT and request code 0, the same PendingIntent is reused, so
            // setExact moves the earlier alarm instead of adding a second one. If AlarmManager is
            // not available, nothing is scheduled.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                scheduleReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager?.setExact(
                AlarmManager.RTC_WAKEUP,
                nextScheduleAppendDate.millis,
                pendingIntent
            )
        }
    }

    /**
     * Inside callInTransaction, turns one item into a user item, or removes every item of a
     * subscription from the user's schedule.
     */
    fun toggleUserScheduleInDb(
        scheduleId: String,
        subscriptionId: Long?,
        onOff: Boolean
    ): ScheduleItem? {
        val res = DatabaseUtils.callInTransaction {
            val itemDao = db.scheduleItemDao
            val items: MutableList<ScheduleItem> = ArrayList()
            // Turning on needs the item to be stored already. Otherwise an exception is thrown
            // inside the transaction block.
            if (onOff) {
                if (itemDao.idExists(scheduleId)) {
                    items.add(itemDao.queryForId(scheduleId))
                } else {
                    throw Exception("ScheduleItem is not present in DB")
                }
            } else {
                // Turning off selects by subscriptionId, so every item of that subscription is
                // cleared, not only scheduleId.
                val subscriptionItems = itemDao.queryBuilder().where().eq("subscriptionId", subscriptionId)
                    .query()
                items.addAll(subscriptionItems)
            }
            var toggledItem: ScheduleItem? = null
            for (item in items) {
                item.userItem = onOff
                // Turning off, or turning on with a null subscriptionId, stores
                // ScheduleItem.DEFAULT_SUB_ID.
                val newSubscriptionId = if (onOff) subscriptionId else null
                item.subscriptionId =
                    newSubscriptionId ?: ScheduleItem.DEFAULT_SUB_ID
                itemDao.update(item)
                // The return value is the item whose id equals scheduleId. When turning off, it is
                // null if that item was not in the subscription.
                if (scheduleId == item.id) {
                    toggledItem = item
                }
            }
            toggledItem
        }
        // The event is posted after the transaction block returns, even when the result is null.
        EventBus.getDefault()
            .post(UserScheduleChangedEvent(true))
        return res
    }
}
