package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

object ScheduleLogicImplSaveScheduleToDbClosure1x1:(ScheduleJson.ClubScheduleJson)->Boolean {
    override fun invoke(clubSchedule: ScheduleJson.ClubScheduleJson): Boolean {
        return clubSchedule.club != null
    }
}
