/*
 * Keeps a local table of event ratings the user still has to give, syncs it with a new list, sends
 * ratings to the server and lets entries be postponed. Each method wraps its database work in
 * Observable.fromCallable, so that work runs on subscription.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.HistoryEventRating
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import java.sql.SQLException
import rx.Observable

class EventRatingLogicImpl(
    private val serverApi: ServerApi,
    private val franchisePrefs: FranchisePrefs,
    private val databaseHelper: DatabaseHelper
) : EventRatingLogic {

    /**
     * Fetched from the helper on every access instead of being held in a field.
     */
    private val dao: RuntimeExceptionDao<HistoryEventRating, String>
        get() = databaseHelper.historyEventRatingDao

    /**
     * Syncs by id while leaving existing rows untouched, so their postponed flag survives. If data
     * repeats an id, the last item wins. Example: stored {a, b} and new {b, c} deletes a, creates
     * c and keeps b.
     */
    override fun update(data: List<HistoryEventRating>) = Observable.fromCallable {
        dao.run {
            val idsFromDb = queryForAll().map { it.id }

            data.map { it.id to it }
                .toMap()
                .let { mapNewEntities ->
                    // remove stored ratings that are missing from the new data
                    idsFromDb
                        .filter { !mapNewEntities.containsKey(it) }
                        .apply { deleteIds(this) }
                    // add new only
                    mapNewEntities
                        .filterKeys { it !in idsFromDb }
                        .map { dao.createIfNotExists(it.value) }
                }
            true
        }
    }

    /**
     * The stored row supplies the assistant and customer ids. The row is deleted only after the
     * server call emits, so a failed call keeps the event.
     */
    override fun rate(id: String, ratingScore: Int, comment: String) = Observable.fromCallable { dao.queryForId(id) }
        .flatMap { serverApi.rateEvent(id, it.eventAssistantId, ratingScore, comment, it.customerId) }
        .doOnNext { dao.deleteById(id) }

    /**
     * Emits false when no row has this id.
     */
    override fun postpone(id: String) = Observable.fromCallable {
        dao.queryForId(id)?.run {
            postponed = true
            dao.update(this) > 0 // number of rows updated
        } ?: false
    }

    /**
     * The && skips the database count entirely when the franchise rating system is disabled.
     */
    override fun hasEvents() = Observable.fromCallable {
        franchisePrefs.ratingSystem.isEnabled() && dao.queryBuilder()
            .setCountOf(true)
            .where()
            .eq("postponed", false)
            .countOf() > 0L
    }

    override fun getEvents() = hasEvents()
        .map {
            when (it) {
                false -> emptyList<HistoryEventRating>()
                // Newest startDate first.
                true -> dao.queryBuilder()
                    .orderBy("startDate", false)
                    .where()
                    .eq("postponed", false)
                    .query()
            }
        }
        .onErrorResumeNext { error ->
            LogHelper.printStackTrace(error)
            when (error) {
                // fall back to an empty list on database errors
                is SQLException -> Observable.just(emptyList<HistoryEventRating>())
                else -> Observable.error(error)
            }
        }
}
