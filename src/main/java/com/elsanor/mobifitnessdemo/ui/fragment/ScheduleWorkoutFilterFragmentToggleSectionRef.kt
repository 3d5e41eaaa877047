package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ScheduleWorkoutFilterFragmentToggleSectionRef(o: Any?) :
    FunctionReferenceImpl(1, o, ScheduleWorkoutFilterFragment::class.java, "toggleSectionExpand", "toggleSectionExpand(I)V", 0),
        Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as ScheduleWorkoutFilterFragment).toggleSectionExpand(p1)
    }

}
