/*
 * Comparator that orders schedule items by date through compareValues, which returns 0 for equal
 * dates and would place a null date first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.ScheduleItem

class ScheduleLogicImplScheduleItemDateComparator: Comparator<ScheduleItem> {
    override fun compare(first: ScheduleItem, second: ScheduleItem): Int {
        return compareValues(first.date, second.date)
    }
}
