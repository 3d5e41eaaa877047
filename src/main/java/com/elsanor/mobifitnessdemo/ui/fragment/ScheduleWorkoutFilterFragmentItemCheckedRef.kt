/*
 * Bound function reference that passes a section index, an item index and a checked state to
 * onItemChecked on the receiver, which must be a ScheduleWorkoutFilterFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ScheduleWorkoutFilterFragmentItemCheckedRef(receiver: Any?) :
    FunctionReferenceImpl(3, receiver, ScheduleWorkoutFilterFragment::class.java, "onItemChecked", "onItemChecked(IIZ)V", 0),
        Function3<Int, Int, Boolean, Unit> {
    override fun invoke(sectionIndex: Int, itemIndex: Int, checked: Boolean) {
        (this.receiver as ScheduleWorkoutFilterFragment).onItemChecked(sectionIndex, itemIndex, checked)
    }

}
