/*
 * Compares customer relatives by full name, lower-cased with the default locale, so letter case
 * never decides the order.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.CustomerRelative
import java.util.Locale

class ScheduleItemPresenterImplRelativeNameComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be CustomerRelative instances, whatever T is, or the cast throws.
        val customerA = o1 as CustomerRelative
        val customerB = o2 as CustomerRelative
        // Example: "Anna" and "bob" become "anna" and "bob", so Anna sorts first.
        return compareValues(
            customerA.fullName.toLowerCase(Locale.getDefault()),
            customerB.fullName.toLowerCase(Locale.getDefault()))
    }

}
