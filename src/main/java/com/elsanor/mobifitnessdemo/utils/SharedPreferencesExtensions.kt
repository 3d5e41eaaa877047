/*
 * Stores and reads arbitrary objects in SharedPreferences as Gson JSON strings under a key.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

fun SharedPreferences.putObject(gson: Gson, key: String, obj: Any?, commit: Boolean = false) {
    with(edit()) {
        // Null removes the key. commit writes synchronously, while apply writes asynchronously.
        if (obj == null) remove(key) else putString(key, gson.toJson(obj))
        if (commit) commit() else apply()
    }
}

fun <T> SharedPreferences.getObject(gson: Gson, key: String, cls: Class<T>): T? {
    return try {
        val json = getString(key, null)
        if (json == null) null else gson.fromJson(json, cls)
    } catch (e: JsonParseException) {
        with(edit()) {
            remove(key)
            apply()
        }

        null
    }
}
