package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.TrainerFilter

/**
 * The trainer list's filter, per club.
 */
interface TrainerFilterPrefs {
    fun saveTrainerFilter(clubId: String, filter: TrainerFilter)

    fun getTrainerFilter(clubId: String): TrainerFilter
}
