/*
 * Salon slots step that stores the time groups loaded for one date, together with the selected
 * slot.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import org.joda.time.DateTime

class SalonRecordSlotsPresenterImplSlotsUpdate(private val timeGroups: Map<Int, List<DateTime>>,
                                                                      private val date: DateTime,
                                                                      private val selectedTime: DateTime?) : (SalonRecordViewModel.Slots) -> SalonRecordViewModel.Slots {

    /**
     * Keys outside 1 to 3 are ignored. A key that is missing gives an empty list for its part of
     * the day, so the slots model always gets three lists. This differs from the personal training
     * slots, which read keys 0 to 2.
     */
    override fun invoke(slots: SalonRecordViewModel.Slots): SalonRecordViewModel.Slots {
        // time groups are keyed 1..3 (morning, day, evening)
        val morning = timeGroups[1] ?: emptyList()
        val day = timeGroups[2] ?: emptyList()
        val evening = timeGroups[3] ?: emptyList()

        // The selected slot is replaced even when the new value is null, so a null value clears
        // the previous selection. loadedDate records which date these groups belong to.
        return slots.copy(
                morning = morning,
                day = day,
                evening = evening,
                loadedDate = date,
                selectedSlot = selectedTime
        )
    }
}
