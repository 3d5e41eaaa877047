package com.elsanor.mobifitnessdemo.database

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A visit the user is asked to rate; eventAssistantId is the trainer's id and startDate the
 * server's date string. A postponed rating is not offered again.
 */
@DatabaseTable
data class HistoryEventRating(
    @DatabaseField(id = true)
    var id: String? = null,
    @DatabaseField
    var startDate: String? = null,
    @DatabaseField
    var title: String? = null,
    @DatabaseField
    var eventAssistantId: String? = null,
    @DatabaseField
    var trainerTitle: String? = null,
    @DatabaseField
    var customerId: String = "",
    @DatabaseField
    var isProcessed: Boolean = false,
    @DatabaseField
    var postponed: Boolean = false
)
