package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

// Key by which the workout sections are made distinct: the group id
object ScheduleFilterWithPendingChangesLogicImplGroupId : (Group) -> String {
    override fun invoke(group: Group): String = group.id
}
