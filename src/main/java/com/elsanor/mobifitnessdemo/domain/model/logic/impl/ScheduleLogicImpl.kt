/*
 * Loads the weekly club schedule, the user's own schedule and the waiting list from the server,
 * merges them into the local ORMLite tables, and returns filtered lists to callers. Reads go
 * through getMainSchedule, which picks the server or the database. A modified server response is
 * enriched by fillAvailableSlots and then written by saveScheduleToDb, which runs an
 * ItemsProcessor inside a transaction. Per-day results are kept in scheduleResultMap: saveWeek
 * fills it and updateCache patches single items after subscribe or unsubscribe calls. When the
 * network fails, each loader falls back to database rows and only passes the server error on when
 * those rows are empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.MobiScheduleException
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbCustomerScheduleChain
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.WeekYear
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.dto.HookDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleDbUpdate
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleRequestProperties
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleWaitingRecord
import com.elsanor.mobifitnessdemo.domain.model.dto.UserScheduleDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilter
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.event.UserScheduleChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.j256.ormlite.stmt.Where
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The two mutable fields are plain instance state. Cache hits and the hourly throttle for the
 * nearest schedule therefore only carry over between calls made on the same instance.
 */
class ScheduleLogicImpl(
    private val serverApi: ServerApi,
    private val notificationLogic: NotificationLogic,
    private val clubLogic: ClubLogic,
    private val scheduleFilterLogic: ScheduleFilterLogic,
    private val schedulePrefs: SchedulePrefs,
    private val franchisePrefs: FranchisePrefs,
    private val db: DatabaseHelper
) : ScheduleLogic {

    companion object {
        /**
         * Shared log tag for every LogHelper call here, including those made inside the nested
         * ItemsProcessor.
         */
        private const val TAG = "Schedule"
    }

    /**
     * Epoch millis of the last forced refresh for the nearest schedule. Starting at 0 means the
     * first call always refreshes, because 0 + 3600000 is below any current time.
     */
    private var nearestScheduleLastUpdateTime: Long = 0
    /**
     * One entry per day. Keys are request properties with dayOfWeek set by saveWeek, so a single
     * loaded week fills up to seven entries.
     */
    private val scheduleResultMap = hashMapOf<ScheduleRequestProperties, List<ScheduleItem>>()

    /**
     * Метод для очистки кэша расписания
     */
    override fun clearScheduleCache() {
        // Only the per-day map is emptied. nearestScheduleLastUpdateTime and the per-club
        // timestamps in schedulePrefs stay, so the next load may still come from the database.
        scheduleResultMap.clear()
    }

    /**
     * Данный метод работает следующим образом:
     * 1. Получает все расписания на текущую неделю
     * 2. Сортирует их и берет несколько самых ранних
     *
     * Фильтр нужен дабы находить записи (записи не должны отображаться уже начавшиеся занятиея или на которые не возможно записаться)
     *
     * Влияние фильтра на этот метод.
     * 1. Показываются только те записи которые проходят фильтр
     */
    override fun getNearestSchedule(count: Int): Observable<List<ScheduleItem>> {
        // Always uses the club from the default prefs, and its id doubles as the key for the
        // filter lookup below.
        val clubId: Long = clubLogic.getDefaultPrefs().id
        return getDataForNearestSchedule(clubId)
            .flatMap { list ->
                scheduleFilterLogic.getScheduleFilter(clubId.toString())
                    .map {
                        // Replaces only allowPeriodDates with ALL_DAY_PERIODS. Every other
                        // criterion of the stored filter still applies to the nearest list.
                        it.copy(allowPeriodDates = ScheduleFilter.ALL_DAY_PERIODS)
                    }.map {
                        // Pairs the loaded list with the adjusted filter so the next map step can
                        // use both together.
                        list to it
                    }
            }
            .map {
                // Items with a null realDate drop out because the elvis yields false. The rest are
                // sorted by date ascending and cut to count. Example: count 3 with five future
                // matching items returns the three earliest, and count 0 returns an empty list.
                val dayHours = franchisePrefs.dayHours
                it.first
                    .filter { item ->
                        item.realDate?.isAfterNow ?: false
                                && it.second.itemSatisfiesFilter(item, dayHours)
                    }
                    .sortedBy { item -> item.date }
                    .take(count)
            }
    }

    /**
     * Загружает расписание текущей недели; с сервера - не чаще раза в час
     */
    private fun getDataForNearestSchedule(clubId: Long): Observable<List<ScheduleItem>> {
        val now = DateTime.now()
        // Requests a server refresh at most once per 3600000 ms, which is one hour. Example: last
        // refresh at 10:00, a call at 10:30 reads the database only, and a call at 11:01 asks the
        // server.
        val nextShouldRefresh: Boolean =
            nearestScheduleLastUpdateTime + 3600000L < now.millis
        return getMainSchedule(clubId, now.weekyear, now.weekOfWeekyear, nextShouldRefresh)
            .doOnNext { nearestScheduleLastUpdateTime = when {
                nextShouldRefresh -> now.millis
                else -> nearestScheduleLastUpdateTime
            } }
    }

    /**
     * Данный метод подгружает расписание для main list расписания
     *
     * Влияние фильтра на этот метод.
     * 1. Показываются только те записи которые проходят фильтр
     */
    override fun getSchedule(
        properties: ScheduleRequestProperties,
        forceRefresh: Boolean
    ): Observable<List<ScheduleItem>> {
        // Current time moved to the requested weekyear, week and weekday. Only its calendar day
        // matters, because filterScheduleItems truncates it to the start of the day.
        val dateOfSchedule: DateTime = DateTime.now()
            .withWeekyear(properties.year)
            .withWeekOfWeekyear(properties.week)
            .withDayOfWeek(properties.dayOfWeek)

        val scheduleCache: Observable<List<ScheduleItem>>
        val itemsCache = scheduleResultMap[properties]
        // A cached empty list counts as a miss, so a day with no items always goes back through
        // the club and database path.
        if (itemsCache != null && itemsCache.isNotEmpty()) {
            scheduleCache = Observable.just(itemsCache)
        } else {
            // On a miss: load the club, reject weeks before the allowed start, decide whether to
            // refresh, then cache and stamp the result.
            scheduleCache = clubLogic.getClubFromDb(properties.clubId).flatMap { club ->
                val allowedScheduleDate = getAllowedScheduleDate(club)

                // Thrown inside flatMap, so subscribers receive it as an error that carries the
                // allowed date. The check compares Mondays: with an allowed date on the Wednesday
                // of week 10, a request for week 9 fails and week 10 passes.
                if (!isAllowedPropertiesForLoadSchedule(allowedScheduleDate, properties)) {
                    throw MobiScheduleException(allowedScheduleDate)
                }

                // When this club's schedule was last loaded. It is set after every non-cached load
                // further down this chain.
                val lastScheduleUpdateTimestamp: Long =
                    schedulePrefs.getLastScheduleUpdateTimestamp(club.id)

                // кэш клуба в миллисекундах
                val cacheInMills = club.scheduleCacheHours * 3600000L
                val filterIntervalTime: Long = DateTime.now().millis - lastScheduleUpdateTimestamp
                // проверка расписания на протухание кэша
                val isScheduleExpired = cacheInMills < filterIntervalTime

                // если расписание протухло то нужно обновить
                val shouldRefresh = forceRefresh
                        || isScheduleExpired
                        || getScheduleCount(properties.clubId, properties.year, properties.week, true) == 0L

                // The refresh flag is true when refresh is forced, the cache window has passed, or
                // the count is 0. That count passes true, so it counts user-schedule rows of the
                // week, not main-list rows.
                getMainSchedule(
                    properties.clubId,
                    properties.year,
                    properties.week,
                    shouldRefresh
                )
            }
                .doOnNext { saveWeek(properties, it) }
                .doOnNext {
                    // Written after every successful non-cached load, database-only loads
                    // included, so the expiry window restarts even when no server call was made.
                    schedulePrefs.setLastScheduleUpdateTimestamp(
                        properties.clubId,
                        DateTime.now().millis
                    )
                }
                .flatMap {
                    // Runs after each non-cached load. The result of invalidateFilterModel is
                    // discarded and the loaded list continues down the chain unchanged.
                    scheduleFilterLogic.invalidateFilterModel(properties.clubId.toString())
                        .map { _ -> it }
                }
        }
        // A customFilter in the request takes precedence. Otherwise the stored filter for the club
        // is fetched.
        return scheduleCache.flatMap { list: List<ScheduleItem> ->
            (properties.customFilter?.let {
                Observable.just(it)
            }
                ?: scheduleFilterLogic.getScheduleFilter(properties.clubId.toString()))
                .map { scheduleFilter: ScheduleFilter ->
                    filterScheduleItems(
                        list,
                        scheduleFilter,
                        dateOfSchedule,
                        franchisePrefs.dayHours
                    )
                }
        }
    }

    /**
     * Получает дату начала допустимого расписания.
     */
    private fun getAllowedScheduleDate(club: Club): DateTime {
        // Starts from scheduleOpenAt, or the current time in the club's zone. Either way the
        // wall-clock fields are kept and relabelled in the device zone, so 10:00 club time becomes
        // 10:00 device time.
        var allowedDate =
            club.scheduleOpenAt?.withZoneRetainFields(DateTimeZone.getDefault())
                ?: DateTime(club.dateTimeZone)
                    .withZoneRetainFields(DateTimeZone.getDefault())
        // An opening date in the past is clamped to now, so the minimum returned is never earlier
        // than the current moment.
        if (allowedDate.isBeforeNow) allowedDate = DateTime()
        return allowedDate
    }

    /**
     * Метод проверяет, не запрошено ли расписание за прошедшую неделю
     */
    private fun isAllowedPropertiesForLoadSchedule(
        minimumDate: DateTime,
        properties: ScheduleRequestProperties
    ): Boolean =
        !minimumDate.withDayOfWeek(DateTimeConstants.MONDAY)
            .isAfter(minimumDate
                .withWeekyear(properties.year)
                .withWeekOfWeekyear(properties.week)
                .withDayOfWeek(DateTimeConstants.MONDAY))

    /**
     * Splits a loaded week into per-day cache entries. Database and network failures never reach
     * here, because upstream errors skip doOnNext.
     */
    private fun saveWeek(properties: ScheduleRequestProperties, list: List<ScheduleItem>?) {
        if (list != null) {
            // Sorted before grouping. groupBy keeps encounter order, so each day's list stays in
            // date order. Days are taken in the current time zone, matching filterScheduleItems.
            val weekCache =
                list.sortedWith(ScheduleLogicImplScheduleItemDateComparator())
                    .groupBy { it.dateInCurrentTimeZone.dayOfWeek }

            // Only days that have items are written. A day with no items in this load keeps any
            // entry it already had.
            for ((key, value) in weekCache) {
                // copy keeps every other field of the request, customFilter included, so a later
                // lookup only hits when those fields are equal too.
                scheduleResultMap[properties.copy(dayOfWeek = key)] = value
            }
        }
    }

    // Фильтрация выборки: элементы выбранного дня, прошедшие фильтр
    private fun filterScheduleItems(
        itemList: List<ScheduleItem>,
        filter: ScheduleFilter,
        dateOfSchedule: DateTime,
        dayHours: DayHours
    ): List<ScheduleItem> {
        // The range runs from local midnight, inclusive, to the next midnight, exclusive, because
        // of until. Its last value is next midnight minus 1 ms, which the <= check below relies
        // on.
        val dayMillis =
            dateOfSchedule.withTimeAtStartOfDay().millis until dateOfSchedule.withTimeAtStartOfDay()
                .plusDays(1).millis

        // Keeps items of the requested day first, then applies the schedule filter with the
        // franchise day hours.
        return itemList
            .filter { dayMillis.first <= it.dateInCurrentTimeZone.millis && it.dateInCurrentTimeZone.millis <= dayMillis.last }
            .filter { filter.itemSatisfiesFilter(it, dayHours) }

    }

    /**
     * Counts schedule rows of one week. The main-list form requires inMainList and the club. The
     * user form requires userItem and adds the club only when clubId is non-zero.
     */
    private fun getScheduleCount(
        clubId: Long,
        year: Int,
        week: Int,
        isUserSchedule: Boolean
    ): Long {
        try {
            val builder = db.scheduleItemDao.queryBuilder().setCountOf(true)
            val where = builder.where()
            where.eq("year", year)
            where.and().eq("week", week)
            if (!isUserSchedule) {
                where.and()
                    .eq("inMainList", true)
                where.and()
                    .eq("club_id", clubId)
            } else {
                where.and()
                    .eq("userItem", true)
                // A clubId of 0 counts user rows across every club.
                if (clubId != 0L) {
                    where.and()
                        .eq("club_id", clubId)
                }
            }
            return builder.countOf()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            // A SQL error reads as 0 rows, which in getSchedule forces a server refresh.
            return 0
        }
    }

    /**
     * Chooses the source. When isExpired is false it reads the database only. When it is true it
     * asks the server and falls back to the database.
     */
    private fun getMainSchedule(
        clubId: Long,
        year: Int,
        week: Int,
        isExpired: Boolean
    ): Observable<List<ScheduleItem>> {
        // isExpired here means "ask the server". Callers pass their own refresh decision, not only
        // cache expiry.
        return if (isExpired)
            serverApi.getSchedule(clubId, year, week)
                .flatMap<List<ScheduleItem>> { response ->
                    if (response.isResourceModified && response.result != null) {
                        fillAvailableSlots(response.result!!)
                            .map {
                                saveScheduleToDb(
                                    it,
                                    year,
                                    week,
                                    clubId
                                )
                            }
                    } else {
                        getMainScheduleFromDb(clubId, year, week)
                    }
                }
                .onErrorResumeNext { throwable ->
                    getMainScheduleFromDb(clubId, year, week)
                        .doOnNext { items ->
                            if (items.isEmpty()) {
                                // Rethrown inside doOnNext, so with no local rows the subscriber
                                // gets the original server error instead of an empty list.
                                throw throwable
                            }
                        }
                }
        else
            getMainScheduleFromDb(clubId, year, week)
    }

    private fun getMainScheduleFromDb(
        clubId: Long,
        year: Int,
        week: Int
    ): Observable<List<ScheduleItem>> {
        // fromCallable defers the query until subscription and passes any thrown exception to the
        // subscriber.
        return Observable.fromCallable { getMainScheduleFromDbSync(clubId, year, week) }
    }

    /**
     * Adds live free-slot counts to each item before saving. Any failure here leaves the schedule
     * itself untouched.
     */
    private fun fillAvailableSlots(scheduleJson: ScheduleJson): Observable<ScheduleJson> {
        val scheduleItems = scheduleJson.schedule

        // Items without an id are skipped, so they never take part in the slots request.
        val scheduleChainIds: List<String> = scheduleItems
            ?.mapNotNull { it.id }
            .orEmpty()

        // Nothing to ask for, so the JSON passes through without a network call.
        if (scheduleChainIds.isEmpty()) {
            return Observable.just(scheduleJson)
        }

        // Entries lacking an id or a slots value are dropped before building the map. Any error
        // becomes an empty map.
        return serverApi.getAvailableSlots(scheduleChainIds)
            .map { response ->
                response.result ?: emptyList()
            }
            .map { slots ->
                slots
                    .filter { it.id != null && it.slots != null }
                    .associate { it.id to it.slots }
            }
            .onErrorReturn { emptyMap() }
            .map { scheduleSlots ->
                if (scheduleSlots.isNotEmpty()) {
                    // Items missing from the map get null. mapScheduleItem keeps the previous
                    // stored value when availableSlots is null.
                    scheduleJson.schedule?.forEach {
                        it.availableSlots = scheduleSlots[it.id]?.toInt()
                    }
                }

                scheduleJson
            }
    }

    /**
     * Runs sequentially: the waiting-list request starts only after the user items are emitted. An
     * error from either part fails the whole result.
     */
    override fun getUserSchedule(customerId: String): Observable<UserScheduleDto> {
        return getUserScheduleItems(customerId)
            .flatMap { userScheduleItems ->
                getWaitingListScheduleItems(customerId)
                    .map { UserScheduleDto(userScheduleItems, it) }
            }
    }

    /**
     * Server first. A modified body is saved as the user schedule. Otherwise the
     * current-week-onward local rows of type "user" are returned.
     */
    private fun getUserScheduleItems(customerId: String): Observable<List<ScheduleItem>> {
        return serverApi.getUserSchedule(customerId = customerId)
            .map { response ->
                if (response.isResourceModified && response.result != null) {
                    // Saved with isUserSchedule set, which also posts UserScheduleChangedEvent
                    // inside saveScheduleToDb.
                    return@map saveScheduleToDb(
                        scheduleJson = response.result!!,
                        customerId = customerId,
                        isUserSchedule = true
                    )
                }

                // Reached on a not-modified or empty response. The local rows are read
                // synchronously inside map.
                getLocalUserScheduleSync(customerId)
            }
            .onErrorResumeNext { throwable ->
                val localSchedule = getLocalUserScheduleSync(customerId)

                // The server error only surfaces when there are no local rows. Otherwise the
                // stored schedule hides the failure.
                when {
                    localSchedule.isEmpty() -> Observable.error(throwable)
                    else -> Observable.just(localSchedule)
                }
            }
    }

    /**
     * Local user schedule from the Monday of the current week onward.
     */
    private fun getLocalUserScheduleSync(customerId: String): List<ScheduleItem> {
        return getUserScheduleFromDbStartAtNowWeek(customerId = customerId, type = "user")
    }

    /**
     * Same pattern as getUserScheduleItems, using chain rows of type "waiting_list".
     */
    private fun getWaitingListScheduleItems(customerId: String): Observable<List<ScheduleItem>> {
        return serverApi.getWaitingListSchedule(customerId)
            .map { response ->
                if (response.isResourceModified && response.result != null) {
                    // The list is wrapped as schedules so it takes the per-club branch of
                    // saveScheduleToDb, just like the user schedule.
                    return@map saveScheduleToDb(
                        scheduleJson = ScheduleJson(schedules = response.result),
                        customerId = customerId,
                        isWaitingList = true
                    )
                }

                // Not-modified or empty response: returns what is stored for this customer's
                // waiting list.
                getLocalWaitingListScheduleSync(customerId)
            }
            .onErrorResumeNext { throwable ->
                val localSchedule = getLocalWaitingListScheduleSync(customerId)

                when {
                    // Fails with the server error only when the local waiting list is empty.
                    localSchedule.isEmpty() -> Observable.error(throwable)
                    else -> Observable.just(localSchedule)
                }
            }
    }

    private fun getLocalWaitingListScheduleSync(customerId: String): List<ScheduleItem> {
        // Local waiting list from the Monday of the current week onward.
        return getUserScheduleFromDbStartAtNowWeek(customerId = customerId, type = "waiting_list")
    }

    /**
     * Merges a server response into the database in one transaction. The default arguments
     * describe a main-schedule save, and the flags switch to the user or waiting-list path.
     */
    private fun saveScheduleToDb(
        scheduleJson: ScheduleJson,
        year: Int = 0,
        week: Int = 0,
        clubId: Long = 0L,
        customerId: String = "",
        isUserSchedule: Boolean = false,
        isWaitingList: Boolean = false,
        notifyChanged: Boolean = true
    ): List<ScheduleItem> {
        val startTime = System.currentTimeMillis()

        // Logged only for main-schedule saves, together with the start time used by the timing
        // logs below.
        if (!isUserSchedule && !isWaitingList) {
            LogHelper.d(TAG, "getMainSchedule returned to service at $startTime")
        }

        var result: List<ScheduleItem>

        try {
            // Everything inside runs in one transaction, and an exception aborts it and propagates
            // to the caller.
            result = DatabaseUtils.callInTransaction<List<ScheduleItem>> {
                LogHelper.i(
                    TAG,
                    "saving " + (if (scheduleJson.schedule != null) scheduleJson.schedule!!.size else "schedules") + " isUserSchedule " + isUserSchedule + " for year week " + year + " " + week
                )

                // With both lists null, nothing is written, no notification is fired and an empty
                // list is returned.
                if (scheduleJson.schedule == null && scheduleJson.schedules == null) {
                    return@callInTransaction emptyList()
                } else {
                    val newSchedule: MutableList<ScheduleItem>

                    // User and waiting-list data arrive grouped by club. Each group is merged
                    // against that club's local rows for this customer and type.
                    if (isUserSchedule || isWaitingList) {
                        newSchedule = ArrayList()

                        // Entries rejected by ScheduleLogicImplHasClub are skipped, and a missing
                        // club id falls back to 0.
                        scheduleJson.schedules?.asSequence()
                            ?.filter(ScheduleLogicImplHasClub)
                            ?.forEach { clubScheduleJson ->
                                val scheduleClubId = clubScheduleJson.club?.id ?: 0L
                                val scheduleItems = clubScheduleJson.schedule ?: emptyList()

                                // A processor in its default saveToDb mode writes each item
                                // itself. Leftover local rows are deleted directly or queued in
                                // dbUpdate.
                                val processor = ItemsProcessor(
                                    db = db,
                                    club = ScheduleHelper.getOrCreateClubFromDbById(scheduleClubId),
                                    localItems = getUserScheduleFromDbStartAtNowWeek(
                                        clubId = scheduleClubId,
                                        customerId = customerId,
                                        type = if (isWaitingList) "waiting_list" else "user"
                                    ),
                                    customerId = customerId,
                                    isUserSchedule = true,
                                    isWaitingList = isWaitingList
                                )

                                // Results from all clubs are combined into one list and sorted
                                // once at the end.
                                newSchedule.addAll(processor.process(scheduleItems))
                                // In this mode dbUpdate holds only the old items whose flags were
                                // cleared, so this writes those back.
                                ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                            }
                    } else {
                        LogHelper.d(
                            TAG,
                            "getMainSchedule came to processor " + (System.currentTimeMillis() - startTime)
                        )

                        val processor = ItemsProcessor(
                            db = db,
                            year = year,
                            weekOfYear = week,
                            club = ScheduleHelper.getOrCreateClubFromDbById(clubId),
                            localItems = getMainScheduleFromDbSync(clubId, year, week),
                            customerId = customerId,
                            saveToDb = false
                        )

                        LogHelper.d(
                            TAG,
                            "getMainSchedule processor ready " + (System.currentTimeMillis() - startTime)
                        )

                        // A null schedule array is treated as empty. All local rows of the week
                        // then become leftovers and lose their main-list flag.
                        newSchedule = processor.process(scheduleJson.schedule ?: emptyList())

                        LogHelper.d(
                            TAG,
                            "getMainSchedule processor processed " + (System.currentTimeMillis() - startTime)
                        )

                        // A global timestamp kept in Prefs, separate from the per-club timestamp
                        // in schedulePrefs.
                        Prefs.putLong(
                            R.string.pref_last_schedule_update_timestamp,
                            DateTime.now().millis
                        )

                        // Applies the collected inserts, updates and deletions in one pass within
                        // the same transaction.
                        ScheduleHelper.updateDbWithScheduleData(processor.dbUpdate)
                    }

                    // Runs after every non-empty save, whichever path was taken.
                    ScheduleHelper.clearNonUserNonMainListScheduleItems()
                    // checkUserScheduleUpdates passes false and calls manageAllNotifications
                    // itself instead.
                    if (notifyChanged) onScheduleChanged()
                    if (isUserSchedule) {
                        // Posted only for user-schedule saves. Waiting-list saves pass
                        // isUserSchedule as false and post nothing.
                        EventBus.getDefault().post(UserScheduleChangedEvent(false))
                    }

                    // The returned list is sorted by ScheduleHelper, not in server order.
                    return@callInTransaction ScheduleHelper.sortScheduleItems(newSchedule)
                }
            }
        } finally {
            // Logged whether the transaction succeeded or threw, and the exception still
            // propagates.
            LogHelper.i(TAG, "finished isUserSchedule $isUserSchedule")
        }

        return result
    }

    /**
     * Заменяет элемент в закэшированном расписании его дня
     */
    private fun updateCache(itemSubs: ScheduleItem) {
        // Rebuilds the cache key from the item's club and its date in the current zone, so it
        // matches keys that saveWeek built from the same date.
        val properties = itemSubs.dateInCurrentTimeZone
        val cachedObj = ScheduleRequestProperties(
            itemSubs.club.id,
            properties.weekyear,
            properties.weekOfWeekyear,
            properties.dayOfWeek
        )
        // If no day is cached there is nothing to patch. The copy avoids mutating the stored list.
        val list = scheduleResultMap[cachedObj]?.toMutableList() ?: return

        val index = list.indexOfFirst { scheduleItem -> scheduleItem.id == itemSubs.id }
        // The item is not in the cached day, so the cache is left untouched.
        if (index < 0) {
            return
        }

        list[index] = itemSubs
        // A new read-only copy replaces the entry, so lists already handed out do not change.
        scheduleResultMap[cachedObj] = list.toList()
    }

    /**
     * Reads schedule rows linked to a customer and type through the chain table, from the start of
     * the current week onward. Callers pass the empty customerId for the device user's own rows.
     */
    private fun getUserScheduleFromDbStartAtNowWeek(
        clubId: Long = 0L,
        customerId: String = "",
        type: String = ""
    ): List<ScheduleItem> {
        try {
            // Monday 00:00 of the current week, since Joda's minimum day of week is Monday.
            val startOfWeek = DateTime.now().dayOfWeek().withMinimumValue().withTimeAtStartOfDay()
            // Subquery of linked item ids, used in the IN clause below.
            val chainQueryBuilder = db.customerScheduleChain.queryBuilder()
                .selectColumns("scheduleItemId")
                .apply { where().eq("customerId", customerId).and().eq("type", type) }
            val queryBuilder = db.scheduleItemDao.queryBuilder()
            val where = queryBuilder.orderBy("date", true).where()
            where.ge("date", startOfWeek.millis)
            where.and().`in`("id", chainQueryBuilder)
            // A clubId of 0 returns rows from every club.
            if (clubId != 0L) {
                where.and().eq("club_id", clubId)
            }
            return ScheduleHelper.sortScheduleItems(
                ScheduleHelper.fillScheduleWithComplexData(queryBuilder.query())
            )
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            // A SQL error yields an empty list, which makes the server-error fallbacks above pass
            // the original error on.
            return emptyList()
        }
    }

    /**
     * Main-list rows of one club and week. These serve as the fallback result and as the local
     * snapshot for merging.
     */
    private fun getMainScheduleFromDbSync(
        clubId: Long,
        year: Int,
        week: Int
    ): List<ScheduleItem> {
        try {
            val queryBuilder = db.scheduleItemDao.queryBuilder()
            queryBuilder.orderBy("date", true).where()
                .eq("year", year).and()
                .eq("week", week).and()
                .eq("inMainList", true).and()
                .eq("club_id", clubId)
            return ScheduleHelper.sortScheduleItems(
                ScheduleHelper.fillScheduleWithComplexData(queryBuilder.query())
            )
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            return emptyList()
        }
    }

    /**
     * Server call, then the local flag and subscription id, then the per-day cache, etag removal
     * and reminders. A null from toggleUserScheduleInDb fails the stream through !!.
     */
    override fun addToUserSchedule(scheduleId: String): Observable<ScheduleItem> {
        return serverApi.addToUserSchedule(scheduleId)
            .map<ScheduleItem> { response ->
                ScheduleHelper.toggleUserScheduleInDb(
                    scheduleId,
                    response.result?.subscriptionId,
                    true
                )!!
            }
            .doOnNext { item -> updateCache(item) }
            .doOnNext { removeEtagWithRequest(ServerApi.RequestType.USER_SCHEDULE.name) }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    /**
     * A null subId is sent to the server as 0, while the database toggle receives the original
     * value.
     */
    override fun removeFromUserSchedule(scheduleId: String, subId: Long?): Observable<ScheduleItem> {
        return serverApi.removeFromUserSchedule(subId ?: 0L)
            .map<ScheduleItem> { ScheduleHelper.toggleUserScheduleInDb(scheduleId, subId, false)!! }
            .doOnNext { item -> updateCache(item) }
            .doOnNext { removeEtagWithRequest(ServerApi.RequestType.USER_SCHEDULE.name) }
            .doOnNext { onScheduleChanged() }
            .handleThreads()
    }

    private fun removeEtagWithRequest(request: String) {
        // runCatching swallows every failure, so a failed delete never breaks the subscribe or
        // unsubscribe flow.
        runCatching {
            val deleteBuilder = db.etagDao.deleteBuilder()
            val where = deleteBuilder.where()
            where.like("request", "%$request%")
            deleteBuilder.delete()
        }
    }

    /**
     * Emits whether the server reported a change. Reminders are rescheduled through
     * manageAllNotifications whether or not anything was saved.
     */
    override fun checkUserScheduleUpdates(): Observable<Boolean> {
        return serverApi.getUserSchedule()
            .map { response ->
                if (response.isResourceModified && response.result != null) {
                    saveScheduleToDb(
                        scheduleJson = response.result!!,
                        isUserSchedule = true,
                        notifyChanged = false
                    )
                }
                response.isResourceModified
            }
            .doOnNext { notificationLogic.manageAllNotifications() }
            .handleThreads()
    }

    /**
     * Reads the local item for its id and club, calls the server on io, then reloads the item
     * through getItem so the result reflects the server state.
     */
    override fun addToScheduleItemWaitingList(itemId: String, customerId: String): Observable<ScheduleItem> {
        return getItemFromDb(itemId)
            .map<Pair<String, String>> { item ->
                Pair<String, String>(
                    item.id,
                    item.club?.id.toString()
                )
            }
            .flatMap<Pair<String, String>> { idClubId ->
                serverApi.addToScheduleItemWaitingList(idClubId.first, idClubId.second, customerId)
                    .subscribeOn(Schedulers.io())
                    .map({ ignored -> idClubId })
            }
            .flatMap<ScheduleItem> { idClubId -> getItem(idClubId.first, idClubId.second) }
    }

    /**
     * Mirror of addToScheduleItemWaitingList using the remove endpoint, followed by the same
     * reload through getItem.
     */
    override fun removeFromScheduleItemWaitingList(itemId: String, customerId: String): Observable<ScheduleItem> {
        return getItemFromDb(itemId)
            .map<Pair<String, String>> { item ->
                Pair<String, String>(
                    item.id,
                    item.club?.id.toString()
                )
            }
            .flatMap<Pair<String, String>> { idClubId ->
                serverApi.removeFromScheduleItemWaitingList(idClubId.first, idClubId.second, customerId)
                    .subscribeOn(Schedulers.io())
                    .map({ ignored -> idClubId })
            }
            .flatMap<ScheduleItem> { idClubId -> getItem(idClubId.first, idClubId.second) }
    }

    /**
     * A modified body is merged and saved. Otherwise the stored row is returned.
     */
    override fun getItem(itemId: String, clubId: String): Observable<ScheduleItem> {
        return serverApi.getScheduleItem(itemId, clubId)
            .flatMap<ScheduleItem> { response ->
                if (response.isResourceModified && response.result != null) {
                    Observable.just(saveItemToDb(response.result!!))
                } else {
                    getItemFromDb(itemId)
                }
            }
            .handleThreads()
    }

    /**
     * Merges one detailed item into the database within a transaction, including its customer
     * relations.
     */
    private fun saveItemToDb(scheduleItem: ScheduleItemJson): ScheduleItem {
        return DatabaseUtils.callInTransaction<ScheduleItem> {
            val localItem: ScheduleItem? = db.scheduleItemDao.queryForId(scheduleItem.id)
            // When the JSON has no club id (null or 0), the club already linked to the stored row
            // is kept.
            val club = if ((scheduleItem.clubId ?: 0L) == 0L && localItem?.club != null) {
                localItem.club
            } else {
                ScheduleHelper.getOrCreateClubFromDbById(scheduleItem.clubId ?: 0L)
            }
            // The stored row, if any, is the processor's only local item. A new item therefore has
            // no leftovers to process.
            val items = listOfNotNull(localItem)
            // Keeps the user-item mode of the stored row and adds the detail fields through
            // postMapping.
            val processor = ItemsProcessor(
                db = db,
                club = club,
                localItems = items,
                isUserSchedule = localItem != null && localItem.isUserItem,
                postMapping = this::makeItemDetailsPostMapping
            )

            // process returns one item per input, so first() gets the single merged item.
            processor.process(listOf(scheduleItem)).first()
        }
    }

    /**
     * Copies detail-only fields. Unlike mapScheduleItem, a null totalSlots or availableSlots here
     * overwrites the stored value.
     */
    private fun makeItemDetailsPostMapping(item: ScheduleItem, scheduleItem: ScheduleItemJson) {
        item.apply {
            bookingStatus = scheduleItem.bookingStatus ?: ""
            totalSlots = scheduleItem.totalSlots
            availableSlots = scheduleItem.availableSlots

            // The item-level state becomes a customer with an empty id, listed before the
            // per-customer relations.
            val customers = mutableListOf(createDefaultScheduleItemCustomer(this, scheduleItem))
            customers.addAll(createScheduleItemCustomers(this, scheduleItem))
            setCustomers(customers.toList())
        }
    }

    /**
     * Builds the item-level booking state. Missing flags become false, and a missing waiting list
     * or hook becomes the EMPTY values.
     */
    private fun createDefaultScheduleItemCustomer(
        item: ScheduleItem,
        itemJson: ScheduleItemJson
    ): ScheduleItemCustomer {
        return ScheduleItemCustomer(
            customerId = "",
            scheduleItemId = item.id ?: "",
            temporarilyReserved = itemJson.temporarilyReserved ?: false,
            reserved = itemJson.reserved ?: false,
            bookingStatus = itemJson.bookingStatus ?: "",
            waitingRecord = itemJson.waitingList?.let { waitingList ->
                ScheduleWaitingRecord.create(
                    waitingList.record?.id,
                    waitingList.record?.comment,
                    waitingList.enabled
                )
            } ?: ScheduleWaitingRecord.EMPTY,
            hook = itemJson.hook?.let { hookJson ->
                HookDto.create(hookJson.status, hookJson.message)
            } ?: HookDto.EMPTY,
        )
    }

    /**
     * One entry per relation, with a null relations array giving an empty list. The waiting-list
     * enabled flag comes from the item, not the relation.
     */
    private fun createScheduleItemCustomers(
        item: ScheduleItem,
        itemJson: ScheduleItemJson
    ): List<ScheduleItemCustomer> {
        return itemJson.relations?.map { scheduleItemRelationStatusJson ->
            ScheduleItemCustomer(
                customerId = scheduleItemRelationStatusJson.customerId ?: "",
                scheduleItemId = item.id ?: "",
                temporarilyReserved = scheduleItemRelationStatusJson.temporarilyReserved
                    ?: false,
                reserved = scheduleItemRelationStatusJson.reserved ?: false,
                bookingStatus = scheduleItemRelationStatusJson.bookingStatus ?: "",
                waitingRecord = ScheduleWaitingRecord(
                    scheduleItemRelationStatusJson.waitingListRecord?.id ?: "",
                    scheduleItemRelationStatusJson.waitingListRecord?.comment ?: "",
                    itemJson.waitingList?.enabled ?: false
                ),
                hook = scheduleItemRelationStatusJson.hook?.let { hookJson ->
                    HookDto(hookJson.status ?: "", hookJson.message ?: "")
                } ?: HookDto("", "")
            )
        } ?: emptyList()
    }

    /**
     * Reads one row by id and fills its related data.
     */
    override fun getItemFromDb(itemId: String): Observable<ScheduleItem> {
        return Observable.fromCallable {
            ScheduleHelper.fillScheduleWithComplexData(db.scheduleItemDao.queryForId(itemId))
        }.handleThreads()
    }

    private fun onScheduleChanged() {
        // Reminder scheduling is the only effect of a schedule change here.
        notificationLogic.scheduleReminderNotifications()
    }

    /**
     * A reserve error recognised by ErrorUtils.isReserveNeedDebit becomes false instead of an
     * error. Every other error is passed on.
     */
    override fun createReserve(scheduleItemId: String, customerId: String): Observable<Boolean> {
        return getItemFromDb(scheduleItemId)
            .flatMap { item ->
                serverApi.reserve(item, customerId = customerId)
            }
            .onErrorResumeNext { error ->
                if (ErrorUtils.isReserveNeedDebit(error)) {
                    Observable.just(false)
                } else {
                    Observable.error<Boolean>(error)
                }
            }
    }

    /**
     * A direct server call. Nothing local is changed here.
     */
    override fun cancelReserve(item: ScheduleItem, customerId: String): Observable<Boolean> {
        return serverApi.cancelReserve(item, customerId)
    }

    /**
     * Sets the two reminder flags on the stored row, writes it, then refreshes all notifications.
     */
    override fun updateReminder(id: String, preEntry: Boolean, dateReminder: Boolean): Observable<ScheduleItem> {
        return getItemFromDb(id)
            .map<ScheduleItem> { result ->
                result.setPreEntry(preEntry)
                result.setNotifyPreEntryStarted(dateReminder)
                // The update runs while building the argument, so it executes even though the
                // Observable itself is discarded.
                Observable.just(db.scheduleItemDao.update(result))
                result
            }
            .doOnNext { notificationLogic.manageAllNotifications() }
            .handleThreads()
    }

    /**
     * Merges server items into a snapshot of local rows keyed by id. Matched ids are removed as
     * they are processed, so the local rows left afterwards are the ones the server no longer
     * returned.
     */
    class ItemsProcessor(
        db: DatabaseHelper,
        val year: Int = 0,
        val weekOfYear: Int = 0,
        private val club: Club = Club(),
        localItems: List<ScheduleItem> = emptyList(),
        private val customerId: String = "",
        private val isUserSchedule: Boolean = false,
        private val isWaitingList: Boolean = false,
        private val saveToDb: Boolean = true,
        private val postMapping: ((ScheduleItem, ScheduleItemJson) -> Unit)? = null
    ) {
        private val customerScheduleChains = CustomerScheduleChainStorage(db)
        private val dao = db.scheduleItemDao

        /**
         * In saveToDb = false mode this collects every write and delete. In saveToDb mode it only
         * holds old items whose flags were cleared.
         */
        val dbUpdate = ScheduleDbUpdate()

        /**
         * Starts as the local snapshot and shrinks as incoming ids are matched.
         */
        var schedule: MutableMap<String, ScheduleItem> =
            localItems.associateBy { it.id }.toMutableMap()

        fun process(list: List<ScheduleItemJson>): MutableList<ScheduleItem> {
            LogHelper.i(
                TAG,
                "onProcess contains  " + schedule.size + " for " + club.id
                        + " list of " + list.size
                        + ", isUserSchedule " + isUserSchedule
                        + " for year week " + year + " " + weekOfYear
            )
            val startTime = System.currentTimeMillis()
            val newSchedule = mutableListOf<ScheduleItem>()
            list.forEach {
                // A null id is looked up as the empty string.
                val item = getOrCreateScheduleItem(it.id.orEmpty())
                mapScheduleItem(item, it)

                // Runs before saving, so fields set by postMapping are stored with the item.
                postMapping?.invoke(item, it)

                saveAndSetComplexFields(item, it)

                newSchedule.add(item)
            }

            // Deferred mode: new and updated items are queued for ScheduleHelper to write.
            if (!saveToDb) {
                dbUpdate.items.addAll(newSchedule)
            }

            val scheduleToSave = mutableListOf<ScheduleItem>()
            val scheduleToRemove = mutableListOf<ScheduleItem>()

            // Each local row not returned by the server is either flag-cleared and saved, deleted,
            // or left as it is.
            for (it in schedule.values) {
                processOldScheduleItem(it, scheduleToSave, scheduleToRemove)
            }

            // Added in both modes, so callers must apply dbUpdate even when saveToDb is true.
            dbUpdate.items.addAll(scheduleToSave)
            if (saveToDb) {
                dao.delete(scheduleToRemove)
            } else {
                dbUpdate.toDeleteItems.addAll(scheduleToRemove)
            }

            val resultTime = System.currentTimeMillis() - startTime
            LogHelper.d(
                TAG,
                "ScheduleItem process finished: $resultTime"
            )

            return newSchedule
        }

        /**
         * Chain rows exist only for user or waiting-list processing. The waiting-list type wins
         * when both flags are set.
         */
        private fun createCustomerScheduleChain(item: ScheduleItem): DbCustomerScheduleChain? {
            if (!isUserSchedule && !isWaitingList) {
                return null
            }

            return DbCustomerScheduleChain(
                scheduleItemId = item.id,
                customerId = customerId,
                type = if (isWaitingList) {
                    "waiting_list"
                } else {
                    "user"
                }
            )
        }

        /**
         * Handles a local row missing from the response. Example: during a refresh of the device
         * user's schedule, an item that is only a user item loses that flag and, having no chains,
         * is deleted. If it is still in the main list, it is saved with the flag cleared.
         */
        private fun processOldScheduleItem(
            scheduleItem: ScheduleItem,
            scheduleToSave: MutableList<ScheduleItem>,
            scheduleToRemove: MutableList<ScheduleItem>
        ) {
            var removeUserUpdate = false
            var removeMainUpdate = false
            // Only the device user's own schedule (blank customerId) clears isUserItem and resets
            // the subscription id.
            if (customerId.isBlank() && isUserSchedule && !isWaitingList && scheduleItem.isUserItem) {
                scheduleItem.isUserItem = false
                scheduleItem.subscriptionId = ScheduleItem.DEFAULT_SUB_ID
                removeUserUpdate = true
            } else if (!isUserSchedule && !isWaitingList && scheduleItem.isInMainList) {
                scheduleItem.isInMainList = false
                removeMainUpdate = true
            }

            // Drops this customer's link of the current type before the delete check.
            createCustomerScheduleChain(scheduleItem)?.let {
                customerScheduleChains.removeChain(it)
            }

            // Deleted only when no flag is left and no chain of any customer or type still points
            // at the row.
            val metCriteriaForDeleting =
                !(scheduleItem.isInMainList || scheduleItem.isUserItem) && !customerScheduleChains.hasChain(
                    scheduleItem.id
                )

            // Deletion takes precedence. Rows with nothing changed are neither saved nor deleted.
            when {
                metCriteriaForDeleting -> scheduleToRemove.add(scheduleItem)
                removeUserUpdate || removeMainUpdate -> scheduleToSave.add(scheduleItem)
            }
        }

        /**
         * Copies server fields onto the row. Nullable numbers and reservation flags keep their old
         * values when missing, while the feature flags become false.
         */
        private fun mapScheduleItem(item: ScheduleItem, scheduleItem: ScheduleItemJson): ScheduleItem {
            val itemDate = TimeUtils.fromServerDateTime(scheduleItem.datetime).millis

            item.id = scheduleItem.id
            item.date = itemDate
            item.actualDate = itemDate
            item.note = scheduleItem.note
            item.isTemporarilyReserved = scheduleItem.temporarilyReserved ?: item.isTemporarilyReserved
            item.isReserved = scheduleItem.reserved ?: item.isReserved

            // A processor built without a week (both 0) derives year and week from the item's own
            // date through WeekYear.
            if (year == 0 && weekOfYear == 0) {
                val weekYearInstance = WeekYear.getInstance(item.dateInCurrentTimeZone)
                item.year = weekYearInstance.year
                item.week = weekYearInstance.week
            } else {
                item.year = year
                item.week = weekOfYear
            }

            // Marks user items only for the device user. A customer-specific user schedule sets
            // neither flag.
            if (isUserSchedule && customerId.isBlank()) {
                item.subscriptionId = scheduleItem.subscriptionId ?: item.subscriptionId
                item.isUserItem = true
            } else if (!isUserSchedule && !isWaitingList) {
                item.isInMainList = true
            }

            item.club = club
            item.isNew = (scheduleItem.isNew == true)
            item.isCommercial = (scheduleItem.commercial == true)
            item.isPreEntry = (scheduleItem.preEntry == true)
            item.isFirstFree = (scheduleItem.firstFree == true)
            item.isPopular = (scheduleItem.popular == true)
            item.duration = scheduleItem.length ?: item.duration
            item.price = scheduleItem.cost ?: item.price
            item.totalSlots = scheduleItem.totalSlots ?: item.totalSlots
            item.availableSlots = scheduleItem.availableSlots ?: item.availableSlots
            // A missing age or level title is stored as the empty string.
            item.age = scheduleItem.age?.title.orEmpty()
            item.level = scheduleItem.level?.title.orEmpty()
            item.preEntryStartDate = TimeUtils.fromServerDateTime(scheduleItem.beginDate).millis
            item.preEntryEndDate = TimeUtils.fromServerDateTime(scheduleItem.endDate).millis
            // The type is lowercased with the default locale, and stays null when the server omits
            // it.
            item.type = scheduleItem.type?.lowercase(Locale.getDefault())

            return item
        }

        /**
         * Looks first in the local snapshot, removing the match, then in the database by id, and
         * otherwise creates a new row.
         */
        private fun getOrCreateScheduleItem(scheduleItemId: String): ScheduleItem {
            val schedule =
                schedule.remove(scheduleItemId) ?: if (dao.idExists(scheduleItemId)) {
                    dao.queryForId(scheduleItemId)
                } else {
                    null
                }
            return schedule ?: ScheduleItem()
        }

        /**
         * In saveToDb mode, trainers, workout, room, change, customers, the chain link and the row
         * itself are written immediately. Otherwise the same data is queued through addDbUpdate
         * with the club id.
         */
        private fun saveAndSetComplexFields(item: ScheduleItem, itemJson: ScheduleItemJson) {
            if (saveToDb) {
                item.trainers =
                    ScheduleHelper.saveTrainerScheduleChain(
                        itemJson.id,
                        itemJson.trainers
                    )

                val workoutType = ScheduleHelper.saveWorkoutType(itemJson.group)
                item.workout = ScheduleHelper.saveWorkout(itemJson.workout, workoutType)
                item.room = ScheduleHelper.saveRoom(itemJson.room)
                item.change = ScheduleHelper.saveChange(itemJson.change)
                ScheduleHelper.saveScheduleCustomers(item)

                createCustomerScheduleChain(item)?.let {
                    customerScheduleChains.setChain(it)
                }

                dao.createOrUpdate(item)

            } else {
                ScheduleHelper.addDbUpdate(dbUpdate, item, itemJson, club.id)
            }
        }
    }

    /**
     * Access to customer-to-item link rows, identified by item id, customer id and type.
     */
    class CustomerScheduleChainStorage(db: DatabaseHelper) {
        private val dao = db.customerScheduleChain

        /**
         * Inserts only when no row with the same item, customer and type exists, so repeated saves
         * add no duplicates.
         */
        fun setChain(data: DbCustomerScheduleChain) {
            val where = dao.queryBuilder().where()
            prepareWhere(where, data).also {
                if (it.countOf() <= 0) {
                    dao.createOrUpdate(data)
                }
            }
        }

        /**
         * Matches all three identifying columns, and is shared by the lookup and the delete.
         */
        private fun prepareWhere(
            where: Where<DbCustomerScheduleChain, Long>,
            data: DbCustomerScheduleChain
        ): Where<DbCustomerScheduleChain, Long> {
            return where.eq("scheduleItemId", data.scheduleItemId).and()
                .eq("customerId", data.customerId).and()
                .eq("type", data.type)
        }

        /**
         * Deletes every row with the same item, customer and type.
         */
        fun removeChain(data: DbCustomerScheduleChain) {
            dao.deleteBuilder().run {
                prepareWhere(where(), data)
                delete()
            }
        }

        /**
         * Checks any customer and any type, so one remaining link keeps the schedule row from
         * deletion.
         */
        fun hasChain(scheduleItemId: String): Boolean {
            return dao.queryBuilder().where()
                .eq("scheduleItemId", scheduleItemId).countOf() > 0
        }
    }
}
