/*
 * Gives the same flag for every section, fixed when the object is created; the section index is
 * ignored.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.Lambda

class ScheduleWorkoutFilterFragmentIsCardsDesign(val isDesignCards: Boolean) : Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(section: Int): Boolean {
        return isDesignCards
    }

}
