package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ScheduleWorkoutFilterFragmentItemCheckedRef(o: Any?) :
    FunctionReferenceImpl(3, o, ScheduleWorkoutFilterFragment::class.java, "onItemChecked", "onItemChecked(IIZ)V", 0),
        Function3<Int, Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Boolean) {
        (this.receiver as ScheduleWorkoutFilterFragment).onItemChecked(p1, p2, p3)
    }

}
