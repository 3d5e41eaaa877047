/*
 * Orders DayItem values by ascending date; compareValues sorts a null date first.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.dto.DayItem

class NotificationLogicImplDayItemDateComparator: Comparator<DayItem> {
    override fun compare(first: DayItem, second: DayItem): Int {
        return compareValues(first.date, second.date)
    }

}
