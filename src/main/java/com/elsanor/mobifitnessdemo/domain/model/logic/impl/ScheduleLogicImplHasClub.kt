/*
 * Predicate that is true only when a club schedule JSON entry has a non-null club, usable to drop
 * entries without one.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

object ScheduleLogicImplHasClub:(ScheduleJson.ClubScheduleJson)->Boolean {
    override fun invoke(clubSchedule: ScheduleJson.ClubScheduleJson): Boolean {
        return clubSchedule.club != null
    }
}
