/*
 * Base for the preference stores: subclasses supply the SharedPreferences file and the Gson
 * instance. The helpers pass both to shared utility functions for object reads and writes.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.SharedPreferences

import com.google.gson.Gson

abstract class SimplePrefsImpl {
    abstract val sharedPreferences: SharedPreferences
    abstract val gsonConverter: Gson

    fun putObject(key: String, obj:Any) {
        com.elsanor.mobifitnessdemo.utils.putObject(sharedPreferences, gsonConverter, key = key, obj = obj)
    }

    fun convertToString(obj: Any?): String = gsonConverter.toJson(obj)

    fun <T> getObject(prefsKey: String, cls: Class<T>): T? {
        return com.elsanor.mobifitnessdemo.utils.getObject(sharedPreferences, gsonConverter, key = prefsKey, cls = cls)
    }

    /**
     * True when the lists differ by size or membership, ignoring order: [1, 2] against [2, 1]
     * gives false, and a null list always gives true.
     */
    fun <T> List<T>.containsDifferent(list: List<T>?) =
        !(list != null && list.size == size && (isEmpty() || all { list.contains(it) }))


    fun <T, V> Map<T, V>.containsDifferent(map: Map<T, V>?): Boolean =
        !(map != null && map.size == size && (isEmpty() || all { map[it.key] == it.value }))
}
