/*
 * Stores values under string keys by turning each value into a string with a Serializer and
 * keeping that string in a DataSource. Every operation is wrapped in Observable.fromCallable, so
 * nothing happens until subscription, and exceptions reach the subscriber through onError. Reads
 * fall back to a caller-supplied template when nothing is stored or the data can't be parsed.
 * There are two DataSource implementations: a mutable map held in memory and an ORMLite table
 * reached through DatabaseHelper. The companion factories pair each one with a Gson-based
 * JsonSerializer.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbSerializedItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import com.j256.ormlite.dao.RuntimeExceptionDao

import java.sql.SQLException

import rx.Observable

class SerializedDataStorageImpl(
    private val serializer: Serializer,
    private val dataSource: DataSource
) : SerializedDataStorage {
    /**
     * The value is emitted only after serializing and storing succeed; a failure in either step
     * ends in onError.
     */
    override fun <T> put(id: String, value: T): Observable<Boolean> =
        Observable.fromCallable {
            val data = serializer.serialize(value)
            dataSource.put(id, data)
            true
        }

    /**
     * @return stored value, or template value if nothing is stored or it can't be read
     */
    override fun <T> get(id: String, template: T): Observable<T> =
        Observable.fromCallable {
            // A missing key gives null data, which deserialize turns into the template. The outer
            // elvis also covers a null coming back from deserialize.
            serializer.deserialize(dataSource.get(id), template) ?: template
        }

    override fun exists(id: String): Observable<Boolean> =
        Observable.fromCallable {
            // This checks by reading the value rather than through DataSource.exists. With the
            // database source, a read that throws is caught there and counts as absent.
            dataSource.get(id) != null
        }

    override fun remove(id: String): Observable<Boolean> =
        Observable.fromCallable {
            dataSource.remove(id)
            true
        }

    override fun clear(): Observable<Boolean> =
        Observable.fromCallable {
            dataSource.clear()
            true
        }

    interface DataSource {
        fun put(key: String, data: String)
        fun exists(key: String): Boolean
        fun get(key: String): String?
        fun remove(key: String)
        @Throws(SQLException::class)
        fun clear()
    }

    interface Serializer {
        fun <T> serialize(value: T): String
        fun <T> deserialize(data: String?, template: T?): T?
    }

    class JsonSerializer(
        private val gson: Gson = Gson()
    ) : Serializer {
        override fun <T> serialize(value: T): String {
            return gson.toJson(value)
        }

        override fun <T> deserialize(data: String?, template: T?): T? {
            // The target class is the runtime class of the template. A non-null template is
            // therefore required when data is present; with a null template the `!!` throws inside
            // runCatching, getOrNull gives null, and null is returned. Malformed JSON likewise
            // falls back to the template.
            return data?.let { runCatching { gson.fromJson(it, template!!::class.java) }.getOrNull() } ?: template
        }
    }

    class DataSourceInMemory : DataSource {
        /**
         * Each put builds a fresh ItemDto, so time records the moment the value was last written.
         */
        data class ItemDto(
            val data: String,
            val time: Long = System.currentTimeMillis()
        )

        private val dataMap = mutableMapOf<String, ItemDto>()

        override fun put(key: String, data: String) {
            dataMap[key] = ItemDto(data)
        }

        override fun get(key: String): String? {
            return dataMap[key]?.data
        }

        override fun exists(key: String): Boolean {
            return dataMap.contains(key)
        }

        override fun remove(key: String) {
            dataMap.remove(key)
        }

        override fun clear() {
            dataMap.clear()
        }
    }

    class DataSourceInDatabase(
        databaseHelper: DatabaseHelper
    ) : DataSource {

        private val dao: RuntimeExceptionDao<DbSerializedItem, String> = databaseHelper.dbSerializedItemDao

        override fun put(key: String, data: String) {
            // createOrUpdate makes put overwrite an existing row with the same key instead of
            // failing on a duplicate id.
            dao.createOrUpdate(DbSerializedItem(id = key, data = data))
        }

        override fun get(key: String): String? {
            // Query exceptions are swallowed here, so a database error reads the same as a missing
            // key.
            return runCatching { dao.queryForId(key)?.data }.getOrNull()
        }

        override fun exists(key: String): Boolean {
            return dao.idExists(key)
        }

        override fun remove(key: String) {
            dao.deleteById(key)
        }

        @Throws(SQLException::class)
        override fun clear() {
            // A delete builder with no where clause removes every row of the table.
            dao.deleteBuilder().delete()
        }
    }

    /**
     * Both factories use a default Gson instance for serialization; they differ only in where the
     * strings are kept.
     */
    companion object {
        fun inMemory(): SerializedDataStorage {
            val serializer = JsonSerializer()
            val dataSource = DataSourceInMemory()
            return SerializedDataStorageImpl(serializer, dataSource)
        }

        fun inDatabase(databaseHelper: DatabaseHelper): SerializedDataStorage {
            val serializer = JsonSerializer()
            val dataSource = DataSourceInDatabase(databaseHelper)
            return SerializedDataStorageImpl(serializer, dataSource)
        }
    }
}
