/*
 * Stores one trainer filter per club as JSON in a private file named trainer_filter_preferences,
 * keyed by a fixed prefix plus the club id.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.TrainerFilter
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs

class TrainerFilterPrefsImpl(context: Context) : SimplePrefsImpl(), TrainerFilterPrefs {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override val gsonConverter: Gson = Gson()

    companion object {
        private const val STORAGE_NAME = "trainer_filter_preferences"

        // The prefix is part of every stored key, so changing it leaves filters saved earlier
        // unreachable by this class.
        private const val FIELD_FILTER_PREFIX = "pref_trainer_filter_v4_"
    }


    override fun saveTrainerFilter(clubId: String, filter: TrainerFilter) {
        putObject("$FIELD_FILTER_PREFIX$clubId", filter)
    }

    /**
     * A club with no saved filter gets a fresh default TrainerFilter rather than null, so callers
     * need no null check.
     */
    override fun getTrainerFilter(clubId: String): TrainerFilter =
        getObject("$FIELD_FILTER_PREFIX$clubId", TrainerFilter::class.java) ?: TrainerFilter()
}
