/*
 * Holds a salon booking as a list of records, one of which is marked active by its uuid. The
 * derived values below are read from that record when the object is built, so each update through
 * mutateActiveRecord returns a new copy with them recomputed.
 */
package com.elsanor.mobifitnessdemo.database

import com.elsanor.mobifitnessdemo.api.models.SalonService
import com.elsanor.mobifitnessdemo.api.models.SalonStaff

data class SalonRecordSummary(
    val bookingId: String? = null,
    val comment: String = "",
    val club: Club? = null,
    val activeRecordId: String,
    val records: List<Record> = listOf()
) {
    // Falls back to an empty record when none matches activeRecordId
    private val activeRecord = (records.find { it.uuid == activeRecordId } ?: Record(activeRecordId))
    val clubId = club?.id?.toString()
    val staffId = activeRecord.staff?.id
    val serviceIds = activeRecord.services?.map { it.id } ?: listOf()
    /**
     * Sums the durations of the active record's services, e.g. 30 and 45 give 75; null services
     * give 0.
     */
    val duration = activeRecord.services?.sumOf { it.duration } ?: 0
    val startDateTime = activeRecord.slotTime?.dateTime

    /**
     * Runs action on the active record and swaps the result in by uuid, returning a new summary.
     */
    fun mutateActiveRecord(action: (Record) -> Record): SalonRecordSummary {
        val record = action(activeRecord)
        return this.copy(
            records = records.map { if (it.uuid == activeRecordId) record else it }
        )
    }

    data class Record(
        val uuid: String,
        val staff: SalonStaff? = null,
        val services: List<SalonService>? = null,
        val slotTime: SlotTime? = null,
        val expressOnly: Boolean = false,
        val freeDuration: Int = 0
    )
}
