/*
 * Runs the start-up steps in strict sequence, each starting only after the previous one emits, and
 * ends with an InitChecksDto. The steps are a version-triggered reset of stored etags and default
 * club info, migration of a legacy stored JSON model into account preferences, removal of
 * deprecated args, and fetching account settings to sync the device locale. It then updates
 * countries, franchise settings and clubs, and finally resolves the default club. An error in any
 * step ends the chain, except in the migration step, which turns failures into success.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.JsonParser
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Etag
import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.dto.InitChecksDto
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LaunchPreparingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Prefs
import com.elsanor.mobifitnessdemo.utils.Utils
import rx.Observable
import java.util.Locale

class LaunchPreparingLogicImpl(
        private val serverApi: ServerApi,
        private val accountLogic: AccountLogic,
        private val clubLogic: ClubLogic,
        private val countryLogic: CountryLogic,
        private val franchiseLogic: FranchiseLogic,
        private val eventRatingLogic: EventRatingLogic,
        private val appPrefs: AppPrefs,
        private val accountPrefs: AccountPrefs,
        private val argsStorage: ArgsStorage,
        private val db: DatabaseHelper
) : LaunchPreparingLogic {

    private val TAG = LogHelper.getTag(LaunchPreparingLogicImpl::class.java)

    override fun performLaunchUpdates(): Observable<InitChecksDto> {
        // Only checkLocale and checkDefaultClub use the value handed down, namely the account
        // settings and the club list; the other steps ignore what the previous step emitted.
        return checkVersionUpdate()
                .flatMap { tryMigrateFromDbStorage() }
                .flatMap { argsStorage.removeDeprecated() }
                .flatMap { accountLogic.getAccountSettings() }
                .flatMap { checkLocale(it) }
                .flatMap { countryLogic.update() }
                .flatMap { franchiseLogic.updateFranchiseSettings() }
                .flatMap { clubLogic.getClubs() }
                .flatMap {
                    // zip waits for one value from each source, so a default club found with
                    // hasEvents false yields InitChecksDto(true, false).
                    Observable.zip(checkDefaultClub(it), eventRatingLogic.hasEvents(), { hasDefaultClub, hasEvents ->
                        InitChecksDto(hasDefaultClub, hasEvents)
                    })
                }
    }

    private fun checkVersionUpdate(): Observable<Boolean> {
        return Observable.defer {
            LogHelper.d(TAG, "new app version, clearing etag")
            // When updateAppVersion returns false, nothing is cleared and false is emitted; the
            // value is ignored downstream.
            if (!appPrefs.updateAppVersion(127)) return@defer Observable.just(false)
            db.clear(Etag::class.java)
            db.serializedModelDao.deleteById(3L) // drop the stored model with id 3 before re-saving default club info
            // The result of the save is replaced by true so the chain continues.
            clubLogic.saveDefaultClubInfoLocally(null).map { true }
        }
    }

    private fun tryMigrateFromDbStorage(): Observable<Boolean> {
        return Observable.fromCallable {
            db.serializedModelDao.let { dao ->
                val settings = dao.queryForId(1L)
                // Migration runs only when record 1 exists and holds data; otherwise nothing
                // changes.
                val data = settings?.data
                if (data != null) {
                    val weights = db.weightDao.queryForAll()
                    migratePersonalData(data, weights)
                    // Deleting the record makes migration run once; the account settings etag is
                    // dropped along with it.
                    dao.deleteById(1L)
                    db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
                }
            }
            true
        }.onErrorReturn {
            // Any failure, such as malformed JSON or a missing field, deletes the same etag and
            // record, so the chain goes on and bad data is not retried.
            db.etagDao.deleteById(ServerApi.RequestType.ACCOUNT_SETTINGS.name)
            db.serializedModelDao.deleteById(1L)
            true
        }
    }

    private fun migratePersonalData(s: String, list: List<Weight>) {
        // Expects a top-level "customer" object with numeric age, weight, height and
        // desiredWeight; a missing field throws into onErrorReturn.
        val customer = JsonParser.parseString(s).asJsonObject.getAsJsonObject("customer")
        val age = customer.get("age").asInt
        val weight = customer.get("weight").asFloat
        val height = customer.get("height").asInt
        val desiredWeight = customer.get("desiredWeight").asFloat
        // If two weights share a date, associateBy keeps the last one.
        val weightMap = list.associateBy { it.date }
        accountPrefs.migrateBodyInfo(age, height, weight, desiredWeight, weightMap)
    }

    private fun checkLocale(settings: AccountSettings): Observable<Boolean> {
        val locale = Utils.getFormattedLocale(Locale.getDefault())
        // The device locale is saved locally whether or not the server needs updating.
        Prefs.putString(R.string.pref_locale, locale)
        // The server is called only when the device locale differs from the one in the account
        // settings.
        return if (locale == settings.locale) Observable.just(true)
        else serverApi.changeLocale(locale)
    }

    private fun checkDefaultClub(list: List<Club>): Observable<Boolean> {
        // A non-numeric or empty id becomes null and counts as no default club.
        val defaultClubId = accountLogic.getSettingsFromCache().defaultClubId.toLongOrNull()
        // Default club info is saved first, even with a null id, before deciding whether to assign
        // one.
        return clubLogic.saveDefaultClubInfoLocally(defaultClubId).flatMap {
            when {
                defaultClubId != null -> Observable.just(true) // there is default club id in account -> we've done here
                list.size == 1 -> accountLogic.setDefaultClub(list[0].id) // we've got one club, lets set it as default
                else -> Observable.just(false)
            }
        }
    }
}
