package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.TrainerFilterPrefsImpl
import com.google.gson.Gson

/**
 * App-wide key/value settings in the app's default preference file; each key is the text of a
 * string resource (R.string.pref_...).
 */
object Prefs {
    private val gson = Gson()

    private val context: Context
        get() = MobiFitnessApplication.getInstance()

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    private fun key(@StringRes keyResId: Int): String = context.getString(keyResId)

    fun contains(@StringRes keyResId: Int): Boolean = preferences.contains(key(keyResId))

    fun getString(@StringRes keyResId: Int): String? = preferences.getString(key(keyResId), null)

    fun putString(@StringRes keyResId: Int, value: String?) {
        preferences.edit().putString(key(keyResId), value).apply()
    }

    fun getLong(@StringRes keyResId: Int): Long = preferences.getLong(key(keyResId), 0L)

    fun putLong(@StringRes keyResId: Int, value: Long) {
        preferences.edit().putLong(key(keyResId), value).apply()
    }

    fun getBoolean(@StringRes keyResId: Int): Boolean = preferences.getBoolean(key(keyResId), false)

    fun putBoolean(@StringRes keyResId: Int, value: Boolean) {
        preferences.edit().putBoolean(key(keyResId), value).apply()
    }

    fun putObject(@StringRes keyResId: Int, obj: Any?) {
        preferences.putObject(gson, key(keyResId), obj)
    }

    fun <T> getObject(@StringRes keyResId: Int, cls: Class<T>): T? = preferences.getObject(gson, key(keyResId), cls)

    fun remove(@StringRes keyResId: Int) {
        preferences.edit().remove(key(keyResId)).apply()
    }

    /**
     * Removes the key with commit(), so it is gone from storage when this returns.
     */
    fun removeSync(@StringRes keyResId: Int) {
        preferences.edit().remove(key(keyResId)).commit()
    }

    /**
     * The trainer filter that ClubTrainerFilterLogic saved for the club.
     */
    fun getTrainerFilter(clubId: Long): TrainerFilter? =
        TrainerFilterPrefsImpl(context).getTrainerFilter(clubId.toString())
}

/**
 * Plain-function forms of the SharedPreferences extensions, for callers that pass the
 * preferences as an argument.
 */
fun putObject(sharedPreferences: SharedPreferences, gson: Gson, key: String, obj: Any?) =
    sharedPreferences.putObject(gson, key, obj)

fun <T> getObject(sharedPreferences: SharedPreferences, gson: Gson, key: String, cls: Class<T>): T? =
    sharedPreferences.getObject(gson, key, cls)
