/*
 * Supplies club data by combining ServerApi calls, the local ORMLite database and ClubPrefs.
 * Server responses are persisted only when they report a modified resource with a result;
 * otherwise the cached rows are read back, so callers always receive data shaped the same way. The
 * default club lives in ClubPrefs, and switching it can post a DefaultClubChangedEvent on the
 * EventBus. Clubs and their photos are stored in separate tables linked by ownerId. Prizes are
 * kept as one JSON blob rather than in their own table.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.models.FullClub
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson
import com.elsanor.mobifitnessdemo.database.Club
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.Photo
import com.elsanor.mobifitnessdemo.database.SerializedModel
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.event.DefaultClubChangedEvent
import com.elsanor.mobifitnessdemo.utils.DatabaseUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import de.greenrobot.event.EventBus
import java.sql.SQLException
import rx.Observable

internal class ClubLogicImpl(private val serverApi: ServerApi, private val clubPrefs: ClubPrefs) : ClubLogic {

    private val db = DatabaseHelper.getInstance()
    /**
     * The DAOs are getters, so every access reads them from db again rather than caching them in a
     * field.
     */
    private val clubDao: RuntimeExceptionDao<Club, Long> get() = db.clubDao
    private val photoDao: RuntimeExceptionDao<Photo, Long> get() = db.photoDao

    override fun getDefaultPrefs(): ClubPrefs = clubPrefs

    override fun getClubFromDb(clubId: Long?): Observable<Club> {
        // A null clubId falls back to the default club id in prefs, and a missing row yields an
        // empty Club() rather than an error.
        return Observable.fromCallable { getClubFromDbSync(clubId ?: clubPrefs.id) }.handleThreads()
    }

    private fun getClubFromDbSync(clubId: Long): Club {
        return clubDao.queryForId(clubId) ?: Club()
    }

    override fun getClubs(): Observable<List<Club>> {
        return serverApi.getClubs()
            .map { response ->
                if (response.isResourceModified && response.result != null) {
                    // A fresh server list replaces the whole club table; an unmodified or empty
                    // response reuses the cached rows.
                    saveToDbSync(response.result)
                } else {
                    getClubsFromDbSync()
                }
            }
            .doOnNext {
                // This runs only on the server-or-cache path above, so clubs served by the error
                // fallback below leave the flag unchanged. For example, a list of one club sets it
                // to true.
                clubPrefs.singleClubFlag = it.size == 1
            }
            .onErrorResumeNext {
                // Any upstream error is hidden while cached clubs exist; only an empty cache lets
                // the original error reach the subscriber.
                val clubs = getClubsFromDbSync()
                if (clubs.isEmpty()) Observable.error(it) else Observable.just(clubs)
            }
            .handleThreads()
    }

    override fun getClubsFromDb(): Observable<List<Club>> {
        return Observable.fromCallable { getClubsFromDbSync() }
            .flatMap {
                // An empty cache is reported as NO_NETWORK, since it means the clubs were never
                // loaded from the server.
                if (it.isNotEmpty()) Observable.just(it)
                else Observable.error(ApiException(ApiErrorType.NO_NETWORK))
            }
            .handleThreads()
    }

    override fun getClubsCount(): Observable<Int> {
        return Observable.fromCallable { clubDao.countOf().toInt() }
    }

    override fun saveDefaultClubInfoLocally(clubId: Long?, notify: Boolean): Observable<Boolean> {
        return Observable.fromCallable {
            // A null id resets the default club by storing an empty Club().
            if (clubId == null) {
                clubPrefs.updateDefaultClub(Club())
            } else {
                val savedClubId = clubPrefs.id
                clubPrefs.updateDefaultClub(getClubFromDbSync(clubId))
                // The previous id is read before the update, so the event fires only on a real
                // change with notify set. For example, 5 to 5 posts nothing and 5 to 7 posts the
                // event.
                if (savedClubId != clubId && notify) {
                    EventBus.getDefault().post(DefaultClubChangedEvent(clubId))
                }
            }
            true
        }
    }

    override fun isBalanceReplenishmentEnabled(clubId: Long): Observable<Boolean> {
        return Observable.fromCallable {
            // The id check runs first, so unknown clubs skip the count query; any exception is
            // logged and turned into false.
            clubDao.idExists(clubId) &&
                clubDao.queryBuilder().setCountOf(true).where().idEq(clubId).and().eq("isBalanceReplenishEnabled", true).countOf() > 0
        }.onErrorReturn { e ->
            e.printStackTrace()
            false
        }
    }

    override fun hasIntegration(clubId: Long): Observable<Boolean> {
        return Observable.fromCallable {
            // Integration counts only when the column is neither null nor an empty string.
            clubDao.idExists(clubId) &&
                clubDao.queryBuilder().setCountOf(true).where().idEq(clubId).and()
                    .isNotNull("integration").and().ne("integration", "").countOf() > 0
        }.onErrorReturn { e ->
            e.printStackTrace()
            false
        }
    }

    override fun getFullClubFromServer(clubId: Long): Observable<FullClub> {
        return serverApi.getClubById(clubId)
            .map { if (it.isResourceModified && it.result != null) {
                val club = DtoMapper.createClub(it.result)
                clubDao.createOrUpdate(club)
                clearClubPhoto(club)
                savePhotos(club, it.result.photos)
                club
            } else getClubSync(clubId)}
            .map { FullClub(it, getClubPhotos(it)) }
            .handleThreads()
    }

    override fun getPrizes(): Observable<List<Prize>> {
        return serverApi.getClubPrizes(clubPrefs.id).map {
            when {
                // A null result becomes an empty list, which is still saved and overwrites the
                // cached prizes.
                it.isResourceModified -> it.result.orEmpty().also { savePrizesSync(it) }
                else -> getPrizesSync()
            }
        }
            .map { it.map { DtoMapper.createPrize(it) } }
            .handleThreads()
    }

    private fun getClubPhotos(club: Club): List<Photo> {
        try {
            // Database errors degrade to no photos instead of failing the FullClub.
            return photoDao.queryBuilder().where().eq("ownerType", Photo.OwnerType.CLUB).and().eq("ownerId", club.id).query()
        } catch (e:SQLException) {
            e.printStackTrace()
            return emptyList()
        }
    }

    private fun getClubsFromDbSync(): List<Club> {
        try {
            // Ordered by position, then title, both ascending; rows with a null title are
            // excluded.
            return clubDao.queryBuilder().orderBy("position", true).orderBy("title", true).where().isNotNull("title").query()
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }
    }

    private fun saveToDbSync(clubsJson: List<ClubJson>):List<Club> {
        return DatabaseUtils.callInTransaction {
            // Clearing first ensures clubs absent from the new server list disappear along with
            // their club-owned photos.
            clearClubData()
            return@callInTransaction clubDao.let { clubDao ->
                clubsJson.map {
                    DtoMapper.createClub(it).also { club ->
                        clubDao.createOrUpdate(club)
                        savePhotos(club, it.photos.orEmpty())
                    }
                }
                    .sortedWith(compareBy(Club::position, Club::title))
            }
        }
    }

    private fun clearClubData() {
        db.clear(Club::class.java)
        photoDao.deleteBuilder().apply {
            where().eq("ownerType", Photo.OwnerType.CLUB)
            delete()
        }
    }

    private fun clearClubPhoto(club: Club) {
        try {
            photoDao.deleteBuilder().apply {
                where().eq("ownerId", club.id)
                delete()
            }
        } catch ( e:SQLException ) {
            LogHelper.e("DB", "clear photo error", e)
        }

    }

    private fun savePhotos(club: Club, list: List<ClubJson.ClubPhotoJson>?) {
        // A null list saves nothing; photos are always created, never updated.
        list?.forEach { photoDao.create(DtoMapper.createPhoto(club.id, it)) }
    }

    private fun getClubSync(idClub: Long): Club {
        return if (clubDao.idExists(idClub)) clubDao.queryForId(idClub) else Club()
    }

    private fun savePrizesSync(list: List<PrizeJson>) {
        val dao = db.serializedModelDao
        // Prizes are stored as JSON in the serialized model with id 4
        (dao.queryForId(4L) ?: SerializedModel().apply { id = 4L }).apply {
            // The whole list is serialized every time, replacing the previous blob.
            data = Gson().toJson(list)
            dao.createOrUpdate(this)
        }
    }

    private fun getPrizesSync(): List<PrizeJson> {
        // A missing row or null data yields an empty list; the TypeToken supplies the generic List
        // type that Gson cannot infer from an erased class.
        return db.serializedModelDao.queryForId(4L)?.data
            ?.let { Gson().fromJson<List<PrizeJson>>(it, object : TypeToken<List<PrizeJson>>() {}.type) }
            .orEmpty()
    }
}
