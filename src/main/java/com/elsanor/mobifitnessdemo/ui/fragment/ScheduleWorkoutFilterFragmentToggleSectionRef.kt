/*
 * Bound function reference that calls toggleSectionExpand with a section index on the receiver;
 * the receiver is cast on each call, so another type throws.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ScheduleWorkoutFilterFragmentToggleSectionRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ScheduleWorkoutFilterFragment::class.java, "toggleSectionExpand", "toggleSectionExpand(I)V", 0),
        Function1<Int, Unit> {
    override fun invoke(sectionIndex: Int) {
        (this.receiver as ScheduleWorkoutFilterFragment).toggleSectionExpand(sectionIndex)
    }

}
