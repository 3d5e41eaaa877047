package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.StateStorageItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.stmt.SelectArg
import rx.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Keeps the arguments passed between screens as JSON rows, so a screen finds them by their key
 * even after the process was restarted. Rows older than DEPRECATION_PERIOD_MILLIS are dropped by
 * removeDeprecated. Nothing runs until subscription.
 */
class ArgsStorageImpl(
    private val dao: RuntimeExceptionDao<StateStorageItem, String>,
    private val serializer: SerializedDataStorageImpl.Serializer
) : ArgsStorage {

    /**
     * Stores args under a new unique key and emits that key.
     */
    override fun <T> putArgs(args: T): Observable<String> = putArgs(UUID.randomUUID().toString(), args)

    /**
     * Stores args under id, replacing what was stored there, and emits id.
     */
    override fun <T> putArgs(id: String, args: T): Observable<String> =
        Observable.fromCallable {
            dao.createOrUpdate(StateStorageItem(id = id, data = serializer.serialize(args)))
            id
        }

    /**
     * Emits the args stored under id, or defValue when none are stored or they can't be read.
     * defValue's class is the type the stored JSON is read as.
     */
    override fun <T> getArgs(id: String, defValue: T): Observable<T> =
        Observable.fromCallable {
            val data = runCatching { dao.queryForId(id)?.data }.getOrNull()
            serializer.deserialize(data, defValue) ?: defValue
        }

    override fun removeDeprecated(): Observable<Boolean> =
        Observable.fromCallable {
            val deleteBuilder = dao.deleteBuilder()
            deleteBuilder.where().lt(
                "time",
                SelectArg(System.currentTimeMillis() - DEPRECATION_PERIOD_MILLIS)
            )
            deleteBuilder.delete()
            true
        }

    companion object {
        private val DEPRECATION_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(7)

        fun inDatabase(databaseHelper: DatabaseHelper): ArgsStorage = ArgsStorageImpl(
            databaseHelper.getRuntimeExceptionDao(StateStorageItem::class.java),
            SerializedDataStorageImpl.JsonSerializer()
        )
    }
}
