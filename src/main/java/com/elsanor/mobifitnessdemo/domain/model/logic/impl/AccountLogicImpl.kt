/*
 * Manages the account on top of a server API, stored preferences and a local database. Account
 * settings are fetched from the server and written to account preferences through mutateSettings;
 * the stored copy is used when the server reports no change or when an early fetch fails. A blank
 * customerId means the default account, which is the only case that also updates ratings, the
 * default club, the external-id preference and the status. Points history and points info follow a
 * second path: server rows replace the database table, and the table is read back when the server
 * reports no change or fails. Points additions, body measurements, logout and card barcodes work
 * directly on the same preferences and tables.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber
import com.elsanor.mobifitnessdemo.api.models.AccountUpdateResponse
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.NotificationType
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.BalanceJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson
import com.elsanor.mobifitnessdemo.api.network.json.PointsInfoJson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.database.Nomenclature
import com.elsanor.mobifitnessdemo.database.NomenclatureType
import com.elsanor.mobifitnessdemo.database.PointsHistory
import com.elsanor.mobifitnessdemo.database.PointsInfo
import com.elsanor.mobifitnessdemo.database.ScheduleItem
import com.elsanor.mobifitnessdemo.database.Sku
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.event.DesiredWeightReachedEvent
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent
import com.elsanor.mobifitnessdemo.event.UserLoggedOutEvent
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import de.greenrobot.event.EventBus
import java.sql.SQLException
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers

class AccountLogicImpl(
        private val serverApi: ServerApi,
        private val franchiseLogic: FranchiseLogic,
        private val clubLogic: ClubLogic,
        private val eventRatingLogic: EventRatingLogic,
        private val appPrefs: AppPrefs,
        private val franchisePrefs: FranchisePrefs,
        private val accountPrefs: AccountPrefs,
        private val customerProperties: CustomerProperties,
        private val db: DatabaseHelper
) : AccountLogic {
    private val TAG = LogHelper.getTag(AccountLogicImpl::class.java)

    /**
     * Runs a new query on every access, newest first. An SQL failure is logged and gives an empty
     * list, which callers treat as having no cached data.
     */
    private val pointsHistoryCache: List<PointsHistory>
        get() = try {
            db.pointsHistoryDao.queryBuilder().orderBy("date", false).query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            emptyList()
        }

    /**
     * Ordered by ascending credits, the same order saveInfoToDb returns, so cached and fresh lists
     * look alike.
     */
    private val pointsInfoCache: List<PointsInfo>
        get() = try {
            db.pointsInfoDao.queryBuilder().orderBy("credits", true).query()
        } catch (e: SQLException) {
            LogHelper.printStackTrace(e)
            emptyList()
        }

    /**
     * Reaches the network only when the stored settings are a stub. Otherwise it emits the stored
     * copy at once.
     */
    override fun getSettingsDbFirst(customerId: String): Observable<AccountSettings> {
        val settings = accountPrefs.getSettings(customerId)
        val obs = if (settings.isStub) getAccountSettings(customerId = customerId) else Observable.just(settings)
        return handleThreads(obs)
    }

    /**
     * A modified response is saved, and an unmodified one returns the stored settings. If
     * firstTime is set and the error is ignorable, stored settings are used instead, and that
     * fallback itself fails with MobiException code 2 when only a stub is stored. The retry
     * predicate sees that error too and can reset state and resubscribe the whole chain.
     */
    override fun getAccountSettings(firstTime: Boolean, customerId: String) =
            serverApi.getAccountSettings(customerId)
                    .flatMap { response ->
                        if (response.isResourceModified)
                            saveAccount(response.result as AccountSettingsJson, customerId)
                        else Observable.just(getSettingsFromCache(customerId))
                    }.onErrorResumeNext { throwable ->
                        if (firstTime && !ErrorUtils.isNonIgnorableError(throwable))
                            getSettingsFromDb(customerId)
                        else Observable.error(throwable)
                    }.subscribeOn(Schedulers.io())
                    .retry { integer, throwable -> handleRetryGetAccount(integer, throwable, customerId) }

    /**
     * Old settings are read before mutateSettings overwrites them; checkRemoteAdditionOfPoints
     * needs the previous balance to compute the difference. Ratings are updated before any
     * default-account side effects run.
     */
    private fun saveAccount(accountSettingsJson: AccountSettingsJson, customerId: String): Observable<AccountSettings> {
        val oldSettings = getSettingsFromCache(customerId)
        val newSettings = mutateSettings(customerId) { DtoMapper.createAccountSettings(it, accountSettingsJson) }
        val ratingList = accountSettingsJson.eventsToRate?.map { DtoMapper.createHistoryEventRating(it, customerId) } ?: emptyList()

        return eventRatingLogic.update(ratingList)
                .flatMap { _ ->
                    if (customerId.isBlank()) saveDefaultAccount(oldSettings, newSettings) else Observable.just(newSettings)
                }
    }

    /**
     * A defaultClubId that is not numeric becomes null here. The external-id preference is removed
     * when the id is blank, so a stale value does not remain.
     */
    private fun saveDefaultAccount(oldSettings: AccountSettings, newSettings: AccountSettings): Observable<AccountSettings> =
            clubLogic.saveDefaultClubInfoLocally(
                    newSettings.defaultClubId.toLongOrNull())
                    .map {
                        val externalId = newSettings.customer.externalClientID
                        if (externalId.isBlank()) Prefs.remove(R.string.pref_external_id)
                        else Prefs.putString(R.string.pref_external_id, externalId)
                        setStatusIfNeeded(newSettings)
                        checkRemoteAdditionOfPoints(oldSettings, newSettings)
                        newSettings
                    }

    /**
     * Sends a status update only for a logged-in user whose status, as computed from franchise
     * statuses, differs from the stored one. The request runs fire-and-forget, and its result is
     * not awaited.
     */
    private fun setStatusIfNeeded(settings: AccountSettings) {
        val status = settings.status
        settings.getCurrentStatus(franchisePrefs.getStatuses())?.let { currentStatus ->
            if (settings.isLoggedIn() &&
                    currentStatus.id != status.id)
                setStatus(currentStatus.id).subscribe(SimpleRxSubscriber())
        }
    }

    private fun setStatus(statusId: String) = handleThreads(serverApi.setStatus(statusId))

    /**
     * Example: old totalCredits 100 and new 150 give a pointsDiff of 50, and an event is posted if
     * the old settings were logged in. statusChanged is true only when both statuses resolve and
     * their ids differ, so a null old status does not count as a change.
     */
    private fun checkRemoteAdditionOfPoints(oldSettings: AccountSettings, newSettings: AccountSettings) {
        val pointsDiff = newSettings.balance.totalCredits - oldSettings.balance.totalCredits
        if (pointsDiff > 0 && oldSettings.isLoggedIn()) {
            val statuses = franchisePrefs.getStatuses()
            val newStatus = newSettings.getCurrentStatus(statuses)
            val oldStatus = oldSettings.getCurrentStatus(statuses)
            val statusChanged = (newStatus?.id to oldStatus?.id).let {
                it.first != null && it.second != null && it.first != it.second
            }

            EventBus.getDefault().post(PointsAddedRemotelyEvent(pointsDiff, statusChanged))
        }
    }

    /**
     * The attempt count starts at 1 for the first failure, so integer < 2 allows at most one
     * retry. That retry happens only for the default account on MobiException code 2. Before it,
     * stored settings, serialized row 4 and the account-settings etag are deleted.
     */
    private fun handleRetryGetAccount(integer: Int, throwable: Throwable, customerId: String): Boolean {
        val retry = customerId.isBlank() && integer < 2 && throwable is MobiException && throwable.code == 2
        if (retry) {
            accountPrefs.clear()
            db.serializedModelDao.deleteById(4L)
            db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
        }

        return retry
    }

    override fun getSettingsFromCache(customerId: String): AccountSettings =
            accountPrefs.getSettings(customerId)

    /**
     * Deferred until subscription; throws when only a stub is stored, so callers never get a stub
     * from this path.
     */
    private fun getSettingsFromDb(customerId: String): Observable<AccountSettings> {
        val obs = Observable.fromCallable {
            accountPrefs.getSettings(customerId).takeIf { !it.isStub } ?:
                    throw MobiException(2, "no accountSettings in DB")
        }
        return handleThreads(obs)
    }

    /**
     * After the update, settings are fetched again. The identity mutation then rereads what was
     * stored and writes it back, and the response wraps that stored copy.
     */
    override fun setProfileData(customer: Customer, customerId: String): Observable<AccountUpdateResponse> {
        val obs = serverApi.updateAccount(DtoMapper.createAccountUpdateJson(customer), customerId)
                .flatMap { getAccountSettings(customerId = customerId) }
                .map {
                    AccountUpdateResponse(
                            mutateSettings(customerId) { it })
                }
        return handleThreads(obs)
    }

    /**
     * customerId - empty to update default account
     */
    private fun mutateSettings(customerId: String, mutation: (AccountSettings) -> AccountSettings): AccountSettings {
        val model = mutation(accountPrefs.getSettings(customerId))
        accountPrefs.updateAccountSettings(model, customerId)
        return model
    }

    /**
     * Always targets the default account and is not passed through handleThreads, so it runs on
     * the subscriber's thread.
     */
    override fun setNotificationType(type: NotificationType): Observable<AccountSettings> =
            Observable.fromCallable {
                mutateSettings("") { it.copy(notificationType = type) }
            }

    /**
     * For the default account, franchise settings are refreshed first. The club id from the
     * refreshed settings wins, and the requested clubId is used when that id is not numeric. Other
     * customers skip the local save and just emit true.
     */
    override fun setDefaultClub(clubId: Long, customerId: String) =
            serverApi.setDefaultClub(clubId, customerId)
                    .flatMap { if (customerId.isBlank()) franchiseLogic.updateFranchiseSettings() else Observable.just(true) }
                    .flatMap { getAccountSettings(customerId = customerId) }
                    .flatMap { model ->
                        val id = model.defaultClubId.toLongOrNull() ?: clubId
                        if (customerId.isNotBlank()) Observable.just(true)
                        else clubLogic.saveDefaultClubInfoLocally(id, true)
                    }
                    .let { handleThreads(it) }

    /**
     * If the server call fails, non-empty database rows are emitted in place of the error; an
     * empty table lets the original error through.
     */
    override fun getPointsHistory(): Observable<List<PointsHistory>> =
            handleThreads(
                    serverApi.getPointsHistory()
                            .map { response ->
                                if (response.isResourceModified)
                                    saveHistoryToDb(response.result as List<PointsHistoryJson>)
                                else pointsHistoryCache
                            }
                            .onErrorResumeNext {
                                val cache = pointsHistoryCache
                                if (cache.isEmpty()) Observable.error(it) else Observable.just(cache)
                            })

    /**
     * The table is cleared before inserting, so afterwards it holds exactly the server's rows.
     * They are returned newest first to match pointsHistoryCache.
     */
    private fun saveHistoryToDb(result: List<PointsHistoryJson>) =
            DatabaseUtils.callInTransaction<List<PointsHistory>> {
                db.clear(PointsHistory::class.java)
                val dao = db.pointsHistoryDao

                result.map { json ->
                    val pointsHistory = DtoMapper.createPointsHistory(json)
                    dao.create(pointsHistory)
                    pointsHistory
                }.sortedByDescending { it.date }
            }

    override fun getPointsInfo(): Observable<List<PointsInfo>> =
            handleThreads(
                    serverApi.getPointsInfo()
                            .map { response ->
                                if (!response.isResourceModified) pointsInfoCache
                                else saveInfoToDb(response.result ?: emptyList())
                            }
                            .onErrorResumeNext {
                                if (pointsInfoCache.isEmpty()) Observable.error(it) else Observable.just(pointsInfoCache)
                            })

    /**
     * A null result is treated as an empty list, which still clears the table.
     */
    private fun saveInfoToDb(result: List<PointsInfoJson>) =
            DatabaseUtils.callInTransaction<List<PointsInfo>> {
                db.clear(PointsInfo::class.java)
                val dao = db.pointsInfoDao

                result.map { json ->
                    val pointsInfo = DtoMapper.createPointsInfo(json)
                    dao.create(pointsInfo)
                    pointsInfo
                }.sortedBy { it.credits }
            }

    override fun addPoints(code: String, ref: String?) =
            addPointsImpl(serverApi.addPoints(code, ref))

    /**
     * Removes the sticky DesiredWeightReachedEvent posted by setWeight. When the removal reports
     * false, it returns never(), an Observable that neither emits nor completes.
     */
    override fun sendWeightAchievement(): Observable<AddPointsResponse> {
        if (EventBus.getDefault().removeStickyEvent(DesiredWeightReachedEvent())) {
            return addPointsImpl(serverApi.sendWeightAchievement())
        } else return Observable.never()
    }

    /**
     * With bonuses disabled it completes empty, and the call is never subscribed. Here a null old
     * status counts as a change, unlike in checkRemoteAdditionOfPoints. Missing credits or help
     * text default to 0 and an empty string.
     */
    private fun addPointsImpl(call: Observable<ServerResponse<AddPointsJson?>>): Observable<AddPointsResponse> =
            if (!franchisePrefs.features.isBonusesEnabled) Observable.empty()
            else call.map { response ->
                val addPointsJson = response.result
                // Both balance and bonus are required; a response missing either becomes an
                // UNKNOWN_ERROR ApiException.
                if (addPointsJson?.balance == null || addPointsJson.bonus == null) {
                    throw ApiException(ApiErrorType.UNKNOWN_ERROR)
                }

                val oldSettings = getSettingsFromCache()
                // Only the balance is replaced in the stored settings, and the old settings
                // captured just before let the status comparison see the pre-update balance.
                val newSettings = setBalanceSync(addPointsJson.balance)

                val statuses = franchisePrefs.getStatuses()
                val newStatus = newSettings.getCurrentStatus(statuses)
                val oldStatus = oldSettings.getCurrentStatus(statuses)
                val isStatusChanged = newStatus != null && newStatus.id != oldStatus?.id

                if (isStatusChanged) {
                    setStatus(newStatus?.id ?: "")
                            .subscribe(SimpleRxSubscriber())
                }

                AddPointsResponse(addPointsJson.bonus.credits ?: 0, newSettings, isStatusChanged, addPointsJson.bonus.help ?: "")
            }.let { handleThreads(it) }

    private fun setBalanceSync(newBalance: BalanceJson): AccountSettings =
            mutateSettings("") { it.copy(balance = DtoMapper.createBalance(newBalance)) }

    /**
     * Replaces one field in the stored body info and keeps the rest.
     */
    override fun setHeight(height: Int) = accountPrefs.updateBodyInfo(accountPrefs.bodyInfo.copy(height = height))

    override fun setAge(age: Int) = accountPrefs.updateBodyInfo(accountPrefs.bodyInfo.copy(age = age))

    /**
     * The weight history changes only when the new weight differs from the last one. Changing the
     * desired weight resets isReachedDesired and records today as desiredWeightSetAt. Example:
     * desired 70 with weight 80 sets isSlimmingDown to true.
     */
    override fun setWeight(weight: Float, desiredWeight: Float) {
        val bodyInfo = accountPrefs.bodyInfo
        val todayMillis = DateTime.now().withTimeAtStartOfDay().millis
        val lastWeight = bodyInfo.lastWeight

        val weightReachesDesired = bodyInfo.weightReachesDesired(todayMillis, weight)
        if (weightReachesDesired && accountPrefs.isLoggedIn)
            // Posted sticky so sendWeightAchievement can later remove it as proof that the goal
            // was reached.
            EventBus.getDefault().postSticky(DesiredWeightReachedEvent())

        var newBodyInfo =
                if (lastWeight?.weight == weight) bodyInfo else
                    bodyInfo.copy(
                            isReachedDesired = weightReachesDesired,
                            weightHistory = addWeight(bodyInfo.weightHistory, Weight(todayMillis, weight)))

        if (desiredWeight != bodyInfo.desiredWeight) {
            newBodyInfo = newBodyInfo.copy(
                    desiredWeight = desiredWeight,
                    desiredWeightSetAt = todayMillis,
                    isReachedDesired = false,
                    isSlimmingDown = desiredWeight < weight)
        }
        // The reference check skips the write when neither branch built a new object.
        if (newBodyInfo !== bodyInfo) accountPrefs.updateBodyInfo(newBodyInfo)
    }

    /**
     * Keys are start-of-day millis, so a second weight entered on the same day replaces the first.
     */
    private fun addWeight(map: Map<Long, Weight>, weight: Weight): Map<Long, Weight> =
            map.toMutableMap().apply {
                put(weight.date, weight)
            }.toMap()

    override fun isLoggedIn() = accountPrefs.isLoggedIn

    /**
     * Local data is cleared only when the logout call emits. If it errors, prefs, tables and the
     * schedule timestamp stay intact.
     */
    override fun logout() = serverApi.logout()
            .doOnNext {
                accountPrefs.clear()
                db.clear(Etag::class.java)
                db.clear(ScheduleItem::class.java)
                db.clear(Sku::class.java)
                db.clear(Nomenclature::class.java)
                db.clear(NomenclatureType::class.java)
                Prefs.remove(R.string.pref_last_schedule_update_timestamp)
                EventBus.getDefault().post(UserLoggedOutEvent())
            }
            .let { handleThreads(it) }

    /**
     * With two cards enabled, both barcode fields use pointFitnessCard. Otherwise the first field
     * prefers a non-blank factory card over card, and the second is always card.
     */
    override fun getCardBarcode(customerId: String): Observable<CardBarcodeDto> =
            Observable.fromCallable {
                val settings = accountPrefs.getSettings(customerId)
                return@fromCallable CardBarcodeDto(
                        if (customerProperties.isTwoCardsEnabled()) appPrefs.pointFitnessCard
                        else (if (settings.customer.factoryCard.isNotBlank()) settings.customer.factoryCard else settings.customer.card),
                        if (customerProperties.isTwoCardsEnabled()) appPrefs.pointFitnessCard else settings.customer.card,
                        settings.userName)
            }

}
