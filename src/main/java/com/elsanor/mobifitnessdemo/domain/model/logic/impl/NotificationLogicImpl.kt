/*
 * Builds and schedules the app's local workout notifications and loads the user's server
 * notifications. Two alarm chains run side by side. One is a daily digest: its alarm time comes
 * from settings, and it lists the day's booked and personal sessions. The other is per-session
 * reminders: the next batch is computed from the local database, saved to preferences as JSON
 * together with its earliest time, and read back later by the reminder manage method. Each manage
 * method posts what is due and then calls its schedule method, so a run that gets that far arms
 * the next alarm. Server notifications are fetched with one delayed retry and cached in the
 * database, which is also the fallback on error, and they drive the unread count kept in
 * preferences.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.dto.BaseNotification
import com.elsanor.mobifitnessdemo.api.dto.DayItem
import com.elsanor.mobifitnessdemo.api.dto.DayNotification
import com.elsanor.mobifitnessdemo.api.dto.ReminderInfo
import com.elsanor.mobifitnessdemo.api.dto.ReminderNotification
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.PersonalScheduleItem
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.entity.NotifyBeforeWorkoutTime
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.common.getDesignMyScheduleIntent
import com.elsanor.mobifitnessdemo.ui.common.getDesignScheduleDetailsIntent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import de.greenrobot.event.EventBus
import java.sql.SQLException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Observable

/**
 * Implements NotificationLogic over AlarmManager, NotificationManager, the local database, several
 * preference stores and the server API. Its own fields are all read-only, so anything passed
 * between calls, such as the saved reminder batch or the last-read marker, goes through
 * preferences or the database. Reminder kinds are told apart by an int type code: 0 for pre-entry
 * openings, 1 for booked group classes and 2 for personal sessions.
 */
class NotificationLogicImpl(
    private val context: Context,
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs,
    private val appPrefs: AppPrefs,
    private val franchisePrefs: FranchisePrefs,
    private val spellingResHelper: SpellingResHelper,
    private val accountLogic: AccountLogic,
    private val crashReportingService: CrashReportingService
) : NotificationLogic {

    /**
     * Database helper singleton fetched once at construction; every DAO query in this class goes
     * through it.
     */
    private val db = DatabaseHelper.getInstance()
    /**
     * Lead time in milliseconds, since it is subtracted from epoch millis below. It is re-read
     * from the setting on every access. A negative value is treated as reminders being off, and
     * zero selects the "class started" wording.
     */
    private val intervalBeforeWorkout
        get() = NotifyBeforeWorkoutTime.getTimeFromIntervalType(appPrefs.notifyBeforeWorkoutInterval)

    /**
     * Arms both alarm chains without posting anything. Each schedule method cancels its previous
     * alarm first, so calling this repeatedly does not stack alarms.
     */
    override fun manageAllNotifications() {
        LogHelper.i(TAG, "onManageAllNotifications")
        scheduleSameDayNotifications()
        scheduleReminderNotifications()
    }

    override fun manageSameDayNotifications() {
        LogHelper.d(TAG, "manageSameDayNotifications")
        // The database read happens inside fromCallable, so it runs on subscription, on whatever
        // scheduler handleThreads applies.
        Observable
            .fromCallable {
                LogHelper.d(TAG, "manageSameDayNotifications: defer")
                getSameDayNotification()
            }
            .handleThreads()
            .doOnNext { notification ->
                LogHelper.d(TAG, "notification: $notification")
                // A null result means the setting is off, nothing falls in the day window, or the
                // query failed. In each case nothing is posted, but the next daily alarm is still
                // set below.
                notification?.apply {
                    val notificationManager: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The id comes from appPrefs.getAndIncrementNotificationId. Posting under an
                    // id not already showing adds a new notification instead of updating an
                    // existing one.
                    notificationManager.notify(
                        appPrefs.getAndIncrementNotificationId(),
                        getNotification(context, spellingResHelper)
                    )
                }
                LogHelper.d(TAG, "schedule SameDay Notifications")
                // The daily alarm is one-shot, so it is re-armed after every run, even when no
                // digest was shown.
                scheduleSameDayNotifications()
            }
            .subscribe(SimpleRxSubscriber())
    }

    override fun scheduleSameDayNotifications() {
        LogHelper.i(TAG, "scheduleSameDayNotifications")
        // The stored preference is epoch millis read in UTC; only its clock fields (the time of
        // day) are used below.
        val timeOfNotify = DateTime(
            /* millis */ appPrefs.getNotifyAboutWorkoutTime(),
            /* zone */  DateTimeZone.UTC
        )
        // toLocalTime drops the date and zone, and toDateTimeToday puts that clock time on today's
        // date in the device zone. A stored 08:00 UTC field becomes 08:00 local today.
        val timeInLocal = timeOfNotify
            .toLocalTime()
            .toDateTimeToday()
        // If today's slot is not strictly in the future, the same time tomorrow is used. At 20:00
        // with an 08:00 setting, the alarm goes to 08:00 the next day; at exactly 08:00 it also
        // moves to tomorrow.
        val alarmTime = if (timeInLocal.isAfterNow) timeInLocal else timeInLocal.plusDays(1)
        LogHelper.i(
            TAG,
            "SSDN: notify pref: $timeOfNotify \t inLocal: $timeInLocal \t Alarm Time: $alarmTime"
        )
        val alarmManager: AlarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val dayAlarmReceiver = AlarmReceiver.getDayIntent(context)
        // Cancelling first removes any alarm registered with this pending intent, so a changed
        // time setting leaves only the new alarm.
        alarmManager.cancel(dayAlarmReceiver)
        LogHelper.i(TAG, "Create alarm exact")
        // RTC_WAKEUP fires at wall-clock time and wakes the device. The alarm fires once, which is
        // why manageSameDayNotifications calls this method again after each run.
        alarmManager.setExact( /* type */
            AlarmManager.RTC_WAKEUP,
            /* triggerAtTimeMillis */
            alarmTime.millis,
            dayAlarmReceiver
        )
    }

    /**
     * Builds the digest for today or tomorrow, with day boundaries taken in the club's time zone
     * rather than the device's. Returns null when the setting is disabled, when no session falls
     * in the window, or when a query throws SQLException.
     */
    private fun getSameDayNotification(): BaseNotification? {
        LogHelper.i(TAG, "getSameDayNotification")
        if (!appPrefs.getNotifyAboutWorkoutEnabled()) {
            LogHelper.i(TAG, "Not required by Settings. Return")
            return null
        }
        // The preference is an int flag. A value of 1 selects tomorrow and any other value means
        // today, giving the day offset 1 or 0 added to the window start below.
        val dayToNotifyAbout = if (appPrefs.getNotifyAboutTomorrowWorkout() == 1) 1 else 0
        LogHelper.i(TAG, "Notify about tomorrow? ${1 == dayToNotifyAbout}")
        val clubTimeZone = clubPrefs.dateTimeZone
        LogHelper.i(
            TAG, "clubTimeZone: $clubTimeZone \t localTimeZone: ${
                DateTimeZone.forTimeZone(
                    TimeZone.getDefault()
                )
            }"
        )
        // The window starts at midnight in the club zone plus the offset and ends one calendar day
        // later. The bounds are half-open: start included, end excluded.
        val requestStartDate = DateTime.now()
            .withZone(clubTimeZone)
            .withTimeAtStartOfDay()
            .plusDays(dayToNotifyAbout)
        val requestEndDate = requestStartDate.plusDays(1)
        LogHelper.i(
            TAG,
            "Find the schedules for the time interval: $requestStartDate to $requestEndDate"
        )

        try {
            LogHelper.i(TAG, "Get User Schedules")
            // Booked group classes (userItem true) are fetched ordered by date. Cancelled ones are
            // dropped, and the window is then applied in memory to getRealDateAccountingForChange
            // rather than to a column.
            val schedules = db.scheduleItemDao
                .queryBuilder()
                .orderBy("date", true)
                .where()
                .eq("userItem", true)
                .query()
                .apply { LogHelper.i(TAG, "from DB we got $size") }
                .filterNot { it.isCanceled }
                .apply { LogHelper.i(TAG, "Not canceled ${size}") }
                .filter { it.getRealDateAccountingForChange().millis >= requestStartDate.millis }
                .apply { LogHelper.i(TAG, "after StartTime ${size}") }
                .filter { it.getRealDateAccountingForChange().millis < requestEndDate.millis }
                .apply { LogHelper.i(TAG, "before EndTime ${size}") }

            LogHelper.i(TAG, "Get Personal Schedules")
            // Personal sessions are filtered in SQL on their date column with the same half-open
            // bounds; and(2) joins the two preceding clauses into one AND condition.
            val personalSchedules = db.personalScheduleDao
                .queryBuilder()
                .orderBy("date", true)
                .where()
                .ge("date", requestStartDate.millis)
                .lt("date", requestEndDate.millis)
                .and( /* clause count */2)
                .query()
                .apply { LogHelper.i(TAG, "from DB we got $size") }

            // Keeps the stored UTC clock fields but places them in the device zone, so the digest
            // carries the same local time the daily alarm was set for.
            val notifyTime = DateTime(appPrefs.getNotifyAboutWorkoutTime(), DateTimeZone.UTC)
                .withZoneRetainFields(DateTimeZone.forTimeZone(TimeZone.getDefault()))

            val userDayItems = schedules.map { DayItem.UserDayItem(it) }
            val personalEntryName = spellingResHelper.getString(R.string.personal_class)
            // union builds an ordered set, so equal items appear once. The combined list is then
            // ordered by NotificationLogicImplDayItemDateComparator.
            val mergedItems = userDayItems
                .union(
                    personalSchedules.map {
                        DayItem.PersonalDayItem(
                            personalScheduleItem = it,
                            entryName = personalEntryName
                        )
                    }
                )
                .sortedWith(NotificationLogicImplDayItemDateComparator())

            return if (mergedItems.isEmpty()) {
                LogHelper.i(TAG, "Nothing to remind")
                null
            } else {
                // The tomorrow flag is true only when the offset is 1.
                DayNotification(
                    /* tomorrow*/ 1 == dayToNotifyAbout,
                    /* notifyAtTime */ notifyTime.millis,
                    /* dayItems */ mergedItems
                )
                    .apply {
                        LogHelper.i(TAG, "Result: $this")
                    }
            }
        } catch (e: SQLException) {
            // The exception is reported and control falls through to the final return null, so a
            // failed query looks to the caller like an empty day.
            crashReportingService.recordException(e)
        }
        return null
    }

    /**
     * Posts the reminders due now from the batch saved by scheduleReminderNotifications, then
     * computes and arms the next batch.
     */
    override fun manageReminderNotifications() {
        LogHelper.i(TAG, "manageReminderNotifications")
        Observable
            .defer {
                // The alarm time saved with the batch; here it is only written to the log.
                val notifyTime =
                    Prefs.getLong(R.string.pref_notification_reminder_alarm_time)
                val json = Prefs.getString(R.string.pref_notification_reminder_info_list)
                // A missing or empty JSON string yields an empty list. Nothing is posted in that
                // case, but the flow still reaches the reschedule in doOnNext.
                val infoList =
                    json
                        ?.let {
                            if (it.isEmpty()) emptyList()
                            else Gson().fromJson<List<ReminderInfo>>(
                                it,
                                object : TypeToken<List<ReminderInfo>>() {}.type
                            )
                        } ?: emptyList()
                // Taken once so every entry is compared with the same instant. At 10:00:00, an
                // entry at 10:03 passes the filter and one at 10:05 does not.
                val now = DateTime.now().millis
                LogHelper.i(
                    TAG, "Show reminders for ${infoList.size} " +
                            "(json size: ${json?.length ?: -1})\n" +
                            "wanted/actual time: ${DateTime.now().withMillis(notifyTime)}" +
                            " / ${DateTime.now()}"
                )
                LogHelper.i(TAG, "reminders all: ${infoList.joinToString("\n")}")
                val infoFiltered = infoList.filter { info ->
                    // keep reminders whose time is within 4 minutes of now
                    info.notifyDate in (now - 60 * 4 * 1000L)..(now + 60 * 4 * 1000L)
                }
                LogHelper.i(TAG, "reminders are still actual: ${infoFiltered.joinToString("\n")}")

                // The kept infos are rebuilt into notifications from current database rows. A
                // group class or pre-entry cancelled since scheduling therefore yields nothing
                // here.
                return@defer Observable.just(getReminderNotifications(infoFiltered))
            }
            .doOnCompleted {
                // Runs once the single list has been emitted and the stream completes.
                ScheduleHelper.scheduleNextUserScheduleUpdate()
            }
            .handleThreads()
            .doOnNext {
                LogHelper.i(TAG, "On Subscribe for Reminder Notifications. Notify")
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Each due reminder gets its own id, so several reminders due together show as
                // separate notifications.
                it.forEach { notification ->
                    notificationManager.notify(
                        appPrefs.getAndIncrementNotificationId(),
                        notification.getNotification(context, spellingResHelper)
                    )
                }
                LogHelper.i(TAG, "Notified. Schedule next call")
                // Recomputes the batch from the database, which replaces the stored JSON and the
                // alarm.
                scheduleReminderNotifications()
            }
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Turns stored infos back into notifications. It splits the ids by type code, loads the
     * matching rows per kind, and maps each row with the matching builder. A SQLException gives an
     * empty list, so nothing is posted.
     */
    private fun getReminderNotifications(infoList: List<ReminderInfo>): List<ReminderNotification> {
        LogHelper.i(TAG, "getReminderNotifications")
        LogHelper.i(
            TAG,
            "getReminders for the ids: ${infoList.map { it.id to it.type }}"
        )
        // Type 1 ids are booked group classes, type 0 are pre-entries and type 2 are personal
        // sessions. Each list feeds its own query below.
        val scheduleIds = infoList
            .filter { it.type == 1 }
            .map { it.id }
            .apply {
                LogHelper.i(TAG, "schedules: $this")
            }

        val preEntryIds = infoList
            .filter { it.type == 0 }
            .map { it.id }
            .apply {
                LogHelper.i(TAG, "preEntryList: $this")
            }

        val personalIds = infoList
            .filter { it.type == 2 }
            .map { it.id }
            .apply {
                LogHelper.i(TAG, "personals: $this")
            }
        // Reads the setting once so every group and personal reminder in this batch uses the same
        // lead time.
        val intervalBeforeWorkout = this.intervalBeforeWorkout
        return try {

            // Both queries on scheduleItemDao skip cancelled rows; the personal query below has no
            // such clause.
            val schedules = db
                .scheduleItemDao
                .queryBuilder()
                .where()
                .`in`("id", scheduleIds)
                .and()
                .eq("canceled", false)
                .query()
                .apply { LogHelper.i(TAG, "Schedules are found it DB: $size") }

            val preEntries =
                db
                    .scheduleItemDao
                    .queryBuilder()
                    .where()
                    .`in`("id", preEntryIds)
                    .and()
                    .eq("canceled", false)
                    .query()
                    .apply { LogHelper.i(TAG, "PreEntries are found it DB: $size") }

            val personals =
                db
                    .personalScheduleDao
                    .queryBuilder()
                    .where()
                    .`in`("id", personalIds)
                    .query()
                    .apply { LogHelper.i(TAG, "Personals are found it DB: $size") }

            // Pre-entry notifications are timed at the pre-entry start, with no lead time applied.
            val preEntryReminders = preEntries.map { getReminderFromPreEntry(it) }
            val scheduleReminders = schedules.map {
                getReminderForUpcoming(
                    scheduleItem = it,
                    timeBeforeWorkout = intervalBeforeWorkout
                )
            }
            val personalReminders =
                personals.map { getReminderFromPersonal(it, intervalBeforeWorkout) }
            // union keeps insertion order and collapses equal notifications. The result lists
            // group classes, then personal sessions, then pre-entries.
            scheduleReminders
                .union(personalReminders)
                .union(preEntryReminders)
                .toList()
                .apply { LogHelper.i(TAG, "Reminders All are found: $size") }
        } catch (e: SQLException) {
            LogHelper.w(TAG, "Error on get reminder notification.", e)
            emptyList()
        }
    }

    /**
     * Computes the next reminder batch from the database and arms a single exact alarm at its
     * earliest notify time.
     */
    override fun scheduleReminderNotifications() {
        LogHelper.i(TAG, "scheduleReminderNotifications")
        Observable
            .fromCallable {
                // An empty exclusion list skips nothing, so each kind's own time lower bound is
                // what limits the batch.
                val notifyList = getNextReminderNotifications(emptyList())
                LogHelper.i(TAG, "got ${notifyList.size} notifications to remind")
                // Sorted ascending, so index 0 holds the earliest notify time, which becomes the
                // alarm time.
                return@fromCallable notifyList
                    .sortedBy { it.notifyDate }
            }
            .handleThreads()
            .doOnNext {
                LogHelper.i(TAG, "On Subscribe for Scheduling Reminder notifications")
                // The cancel runs before the empty check, so an empty batch leaves no reminder
                // alarm pending. The previously stored JSON is not overwritten in that case.
                AlarmReceiver.cancelExactAlarm(context)
                if (it.isEmpty()) {
                    LogHelper.i(TAG, "Nothing to remind. return (no alarm created)")
                    return@doOnNext
                }
                // withMillis on now gives a DateTime at exactly that instant, so this equals
                // it[0].notifyDate.
                val notifyTime = DateTime.now().withMillis(it[0].notifyDate).millis
                // The whole batch is saved, not only its earliest entries. When
                // manageReminderNotifications runs, it keeps just those within four minutes of its
                // own time, so entries sharing a time are posted together.
                Prefs.putString(
                    R.string.pref_notification_reminder_info_list,
                    Gson().toJson(it)
                )
                Prefs.putLong(R.string.pref_notification_reminder_alarm_time, notifyTime)
                LogHelper.i(
                    TAG,
                    "Alarm will call at ${DateTime(notifyTime)} for ${it.size} schedule items"
                )
                val alarmIntent = AlarmReceiver.getExactIntent(context)
                AlarmReceiver.scheduleExactAlarm(context, notifyTime, alarmIntent)
            }
            .subscribe(SimpleRxSubscriber())
    }

    /**
     * Gathers reminder infos for all three kinds, leaving out ids listed in alreadyNotified per
     * kind. A negative lead time returns an empty list at once.
     */
    private fun getNextReminderNotifications(alreadyNotified: List<ReminderInfo>): List<ReminderInfo> {
        LogHelper.i(TAG, "getNextReminderNotifications")
        val timeBeforeWorkout = intervalBeforeWorkout
        if (timeBeforeWorkout < 0) {
            LogHelper.i(TAG, "Setting is set to Not notify")
            return emptyList()
        }
        // Rereads the device-local clock fields as UTC, converts to the device zone, and adds one
        // minute. In a zone three hours ahead of UTC at 10:00 local, the fields become 10:00 UTC,
        // which is 13:00 local, so the result is 13:01 local as epoch millis.
        val tzAdjustedNow = DateTime
            .now()
            .withZoneRetainFields(DateTimeZone.UTC)
            .withZone(DateTimeZone.getDefault())
            .plusMinutes(/* minutes */ 1) // + 1 min
            .millis
        val reminders = mutableListOf<ReminderInfo>()

        // Ids are split by type code so each query excludes only ids of its own kind.
        val excludedScheduleIds = alreadyNotified.filter { it.type == 1 }.map { it.id }
        val excludedPreEntryIds = alreadyNotified.filter { it.type == 0 }.map { it.id }
        val excludedPersonalIds = alreadyNotified.filter { it.type == 2 }.map { it.id }
        LogHelper.i(
            TAG,
            "Exclude Schedule ${excludedScheduleIds.size}, exclude personal ${excludedPersonalIds.size}"
        )
        // The search start for group classes is moved forward by the lead time. With a 15-minute
        // lead, a class whose actualDate is ten minutes after tzAdjustedNow is not selected.
        val newSchedule =
            getUpcomingReminders(
                tzAdjustedNow + timeBeforeWorkout,
                timeBeforeWorkout,
                excludedScheduleIds
            )

        // Personal sessions are searched from tzAdjustedNow itself, with the lead applied only to
        // their notify times.
        val personal = getPersonalReminders(
            startDate = tzAdjustedNow,
            exclude = excludedPersonalIds,
            timeBeforeWorkout = timeBeforeWorkout
        )
        // Pre-entry reminders are gathered only when the franchise enables pre-entry.
        val preEntries = (if (franchisePrefs.isPreEntryEnabled) {
            getPreEntryReminders(tzAdjustedNow, excludedPreEntryIds)
        } else emptyList())

        // Returned in the order group, personal, pre-entry; scheduleReminderNotifications sorts
        // them by notify date.
        reminders.addAll(newSchedule)
        reminders.addAll(personal)
        reminders.addAll(preEntries)
        return reminders
    }

    /**
     * Up to 50 personal sessions dated at or after startDate, earliest first, excluding the given
     * ids. Each notify time is realDate minus the lead: a session at 18:00 with a 30-minute lead
     * gives 17:30.
     */
    private fun getPersonalReminders(
        startDate: Long,
        exclude: List<String>,
        timeBeforeWorkout: Long
    ): List<ReminderInfo> {
        LogHelper.i(TAG, "getPersonalReminders starting from $startDate")
        return try {
            db.personalScheduleDao
                .queryBuilder()
                .orderBy("date", true)
                .limit(50)
                .where()
                .ge("date", startDate)
                .notIn("id", exclude)
                .and( /* clause count */2)
                .query()
                .apply { LogHelper.i(TAG, "got $size items from personal") }
                .map {
                    // Stores the id in string form, matching the id that getReminderFromPersonal
                    // gives the rebuilt notification.
                    ReminderInfo(
                        type = 2,
                        id = it.id.toString(),
                        notifyDate = it.realDate.millis - timeBeforeWorkout
                    )
                }
        } catch (e: SQLException) {
            // On a query error this kind contributes nothing, and the other kinds are still
            // scheduled.
            LogHelper.w(TAG, "Error on get Personal Schedule.", e)
            emptyList()
        }
    }

    /**
     * Up to 50 booked, non-cancelled group classes with actualDate at or after startTime, earliest
     * first, excluding the given ids.
     */
    private fun getUpcomingReminders(
        startTime: Long,
        timeBeforeWorkout: Long,
        exclude: List<String>
    ): List<ReminderInfo> {
        LogHelper.i(TAG, "getUpcomingReminders")
        return try {
            val schedules = db.scheduleItemDao.queryBuilder().limit(50L).orderBy(
                "actualDate",
                true
            )
            // Four clauses are added in sequence, and and(4) joins them into one AND condition.
            schedules.where()
                .eq("userItem", true)
                .notIn("id", exclude)
                .eq("canceled", false)
                .ge("actualDate", startTime)
                .and( /* clause count */4)
            // Writes the prepared SQL text to standard output.
            println(schedules.prepareStatementString())
            val ret = schedules
                .query()
                .map {
                    // The notify time keeps the real date's clock fields in the device zone, then
                    // subtracts the lead. With lead 0 it is the class start itself.
                    ReminderInfo(
                        type = 1,
                        id = it.id,
                        notifyDate = it.getRealDateAccountingForChange()
                            .withZoneRetainFields(DateTimeZone.getDefault())
                            .millis - timeBeforeWorkout
                    )
                }
            LogHelper.i(TAG, "getUpcomingReminders: found ${ret.size} items")
            ret
        } catch (e: SQLException) {
            // The exception is reported and this kind yields no reminders, without stopping the
            // other kinds.
            crashReportingService.recordException(e)
            emptyList()
        }
    }

    /**
     * Pre-entry openings for non-cancelled classes that have preEntry and notifyPreEntryStarted
     * set and whose pre-entry starts at or after startDate. Unlike the other two kinds, this query
     * has no row limit.
     */
    private fun getPreEntryReminders(
        startDate: Long,
        exclude: List<String>
    ): List<ReminderInfo> {
        LogHelper.i(TAG, "getPreEntryReminders")

        return try {
            // Rows are ordered by actualDate, but the caller re-sorts the batch by notify date.
            val preEntries = db.scheduleItemDao.queryBuilder().orderBy(
                "actualDate",
                true
            )
                .where()
                .eq("preEntry", true)
                .eq("notifyPreEntryStarted", true)
                .ge("preEntryStartDate", startDate)
                .notIn("id", exclude)
                .eq("canceled", false)
                .and( /* clause count */5)
                .query()
                .map {

                    LogHelper.i(
                        TAG, "PreEntry starts at ${
                            DateTime(
                                it.actualDate,
                                DateTimeZone.UTC
                            )
                        }, preEntry at " +
                                "${it.preEntryRealStartDate}, set in info ${it.preEntryRealStartDate
                                    .withZone(DateTimeZone.getDefault())}"
                    )
                    // withZone changes only the zone, not the instant, so notifyDate is the
                    // pre-entry start instant itself.
                    ReminderInfo(
                        type = 0,
                        id = it.id,
                        notifyDate = it
                            .preEntryRealStartDate
                            .withZone(DateTimeZone.getDefault())
                            .millis
                    )
                }

            LogHelper.i(TAG, "getPreEntryReminders: found ${preEntries.size} items")
            preEntries
        } catch (e: SQLException) {
            crashReportingService.recordException(e)
            emptyList()
        }
    }

    /**
     * Notification for an opened pre-entry. A missing workout or club title becomes an empty
     * string in the text. Tapping it opens a back stack of the club's group schedule with the
     * class details on top.
     */
    private fun getReminderFromPreEntry(scheduleItem: ScheduleItem): ReminderNotification =
        ReminderNotification(
            id = scheduleItem.id,
            notifyDate = scheduleItem.preEntryRealStartDate.millis,
            title = context.getString(R.string.default_notification_title),
            details = listOf(
                spellingResHelper.getString(
                    R.string.notification_pre_entry_opened,
                    scheduleItem.workout?.title ?: "",
                    scheduleItem.club?.title ?: ""
                )
            ),
            intent = TaskStackBuilder
                .create(context)
                .addNextIntent(
                    GroupScheduleActivity.createIntent(
                        context,
                        GroupScheduleArgsDto(
                            scheduleItem.club.id.toString()
                        )
                    )
                )
                .addNextIntent(
                    context.getDesignScheduleDetailsIntent(scheduleItem.id, scheduleItem.club.id.toString())
                )
                .getPendingIntent(
                    /* requestCode */ 0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )!!
        )

    /**
     * Notification for a booked group class. Its time matches the info built in
     * getUpcomingReminders, and its wording depends on whether the lead time is zero.
     */
    private fun getReminderForUpcoming(
        scheduleItem: ScheduleItem,
        timeBeforeWorkout: Long
    ): ReminderNotification {
        // A zero lead means the reminder fires at the class start, so the "started" text is used
        // instead of a duration.
        val isNow = timeBeforeWorkout == 0L
        // The title is trimmed so a missing room leaves no trailing space: workout "Yoga" with no
        // room gives "Yoga". The !! on the pending intent turns a null result into an exception.
        return ReminderNotification(
            id = scheduleItem.id,
            notifyDate = scheduleItem.getRealDateAccountingForChange()
                .withZoneRetainFields(DateTimeZone.getDefault())
                .millis - timeBeforeWorkout,
            title = "${scheduleItem.workoutName} ${scheduleItem.room?.title ?: ""}".trim(),
            details = listOf(
                if (isNow)
                    context.getString(
                        R.string.notification_class_started_text,
                        scheduleItem.workoutName,
                        scheduleItem.room?.title ?: ""
                    )
                else
                    context.getString(
                        R.string.notification_before_class_text,
                        TimeUtils.getDurationPlurals(
                            context,
                            timeBeforeWorkout
                        ),
                        scheduleItem.workoutName,
                        scheduleItem.room?.title ?: ""
                    )
            ),
            intent = TaskStackBuilder
                .create(context)
                .addNextIntent(
                    GroupScheduleActivity.createIntent(
                        context,
                        GroupScheduleArgsDto(
                            scheduleItem.club.id.toString()
                        )
                    )
                )
                .addNextIntent(
                    context.getDesignScheduleDetailsIntent(scheduleItem.id, scheduleItem.club.id.toString())
                )
                .getPendingIntent(
                    /* requestCode */0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )!!
        )
    }

    /**
     * Notification for a personal session. A missing trainer becomes an empty string, and tapping
     * it opens the user's own schedule.
     */
    private fun getReminderFromPersonal(
        item: PersonalScheduleItem,
        timeBeforeWorkout: Long
    ): ReminderNotification {
        // The same zero-lead rule as for group classes picks between the "started" and "before"
        // texts.
        val isNow = timeBeforeWorkout == 0L
        return ReminderNotification(
            id = item.id.toString(),
            notifyDate = item.realDate.millis - timeBeforeWorkout,
            title = context.getString(R.string.notification_personal_class_title),
            details = listOf(
                if (isNow)
                    context.getString(
                        R.string.notification_personal_workout_started_text,
                        item.trainer ?: ""
                    )
                else
                    context.getString(
                        R.string.notification_before_personal_workout_text,
                        TimeUtils.getDurationPlurals(
                            context,
                            timeBeforeWorkout
                        ),
                        item.trainer ?: ""
                    )
            ),
            intent = TaskStackBuilder
                .create(context)
                .addNextIntent(
                    context.getDesignMyScheduleIntent()
                )
                .getPendingIntent(
                    /* requestCode */0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )!!
        )
    }

    /**
     * Sends the new type to the server first. flatMap starts the local account update only after
     * the server call emits, so a failed request leaves the local setting untouched.
     */
    override fun setNotificationType(type: NotificationType) {
        serverApi.setNotificationType(type.restValue)
            .flatMap { accountLogic.setNotificationType(type) }
            .handleThreads()
            .subscribe(SimpleRxSubscriber())
    }


    /**
     * Fetches the user's notifications, maps the response through handleServerResponse, and on any
     * error returns the cached rows instead. Observable.range(3, 2) pairs the first failure with 3
     * and the second with 4, which bounds how many failures can be retried.
     */
    override fun getServerNotifications(markAllAsRead: Boolean): Observable<List<UserNotificationModel>> =
        serverApi.getUserNotifications()
            .retryWhen { attempts ->
                attempts
                    .zipWith(
                        Observable.range(3, 2),
                        { throwable, retryCount -> throwable to retryCount }
                    )
                    .flatMap { (throwable, retryCount) ->
                        // One retry of the retryable error; any other error, or a second one,
                        // goes on to the stored copy below
                        if (retryCount == 3 && throwable is ApiException && throwable.errorType == ApiErrorType.SOME_NEW_TYPE)
                            // Waits retryCount seconds, which is 3 for the only retried attempt,
                            // before resubscribing to the request.
                            Observable.timer(retryCount.toLong(), TimeUnit.SECONDS)
                        else Observable.error<Long>(throwable)
                    }
            }
            .map { result ->
                handleServerResponse(
                    isResourceModified = result.isResourceModified,
                    restResponse = result.result.orEmpty(),
                    markAllAsRead = markAllAsRead
                )
            }
            .onErrorResumeNext { Observable.just(getServerNotificationsFromDb()) }
            .handleThreads()

    /**
     * Chooses the fresh or the cached list, updates the unread count, and posts
     * UnreadNotificationCountChangedEvent. Both sources are ordered newest date first, which the
     * last-read logic depends on.
     */
    private fun handleServerResponse(
        isResourceModified: Boolean,
        restResponse: List<NotificationJson>,
        markAllAsRead: Boolean
    ): List<UserNotificationModel> {
        // When the server reports no change, the cached rows are used and the response body is
        // ignored.
        val notifications: List<UserNotificationModel> = if (isResourceModified) {
            saveServerNotifications(restResponse)
        } else {
            getServerNotificationsFromDb()
        }

        if (markAllAsRead) {
            LogHelper.i(TAG, "mark all notifications read")
            appPrefs.setUnreadNotificationsCount(0)
            // The first, newest id becomes the last-read marker; an empty list stores 0.
            Prefs.putLong(
                R.string.pref_server_notifications_last_read_id,
                notifications.getOrNull(0)?.id ?: 0
            )
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        } else {
            val lastReadId = Prefs.getLong(R.string.pref_server_notifications_last_read_id)
            val count = notifications.size
            // The fold collects the last-read item and every item after it, which are the older
            // ones. With ids 9, 8, 7, 6 and last-read 7, it gives [7, 6], so unread is 4 minus 2,
            // which is 2. If the marker is not in the list, the list stays empty and all items
            // count as unread.
            val unreadNotifications = notifications
                .fold(
                    mutableListOf<UserNotificationModel>() to false,
                    { (list, flag), item ->
                        when {
                            flag -> {
                                list.add(item)
                                list to flag
                            }
                            item.id == lastReadId -> {
                                list.add(item)
                                list to true
                            }
                            else -> list to flag
                        }

                    }
                )
                .let { it.first }
            val unreadCount = count - unreadNotifications.size
            appPrefs.setUnreadNotificationsCount(unreadCount)
            EventBus.getDefault().post(UnreadNotificationCountChangedEvent())
        }

        return notifications
    }

    /**
     * Cached notifications ordered newest first. Any SQLException is logged and reported, and it
     * yields an empty list.
     */
    private fun getServerNotificationsFromDb(): List<UserNotificationModel> = try {
        db.getUserNotificationDao()
            .queryBuilder()
            .orderBy("date", false)
            .query()
    } catch (e: SQLException) {
        e.printStackTrace()
        LogHelper.w(TAG, "Exception on getServerNotificationsFromDb", e)
        crashReportingService.recordException(e)
        listOf()
    }

    /**
     * Replaces the whole cache with the server list inside DatabaseUtils.callInTransaction. It
     * clears the table, inserts each mapped model, and returns them sorted newest first, so index
     * 0 is the one handleServerResponse stores as the last-read marker.
     */
    private fun saveServerNotifications(restResponse: List<NotificationJson>): List<UserNotificationModel> =
        DatabaseUtils.callInTransaction {
            db.clear(UserNotificationModel::class.java)
            DtoMapper.createUserNotificationModels(restResponse).apply {
                forEach {
                    db.userNotificationDao.create(it)
                }
            }.sortedByDescending {
                it.date
            }
        }

    companion object {
        /**
         * Log tag shared by every message in this class.
         */
        private const val TAG = "MobiNotifications"
    }
}
