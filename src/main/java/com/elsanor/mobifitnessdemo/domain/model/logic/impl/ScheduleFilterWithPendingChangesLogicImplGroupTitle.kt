/*
 * Key selector that returns a group's title as a Comparable, so groups can be ordered by title.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.Group

object ScheduleFilterWithPendingChangesLogicImplGroupTitle:(Group)-> Comparable<*>{
    override fun invoke(group: Group): Comparable<*> {
        return group.title
    }
}
