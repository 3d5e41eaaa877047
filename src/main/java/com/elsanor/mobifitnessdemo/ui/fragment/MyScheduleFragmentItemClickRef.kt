/*
 * Function object that passes a row index to onScheduleItemClicked on its receiver, cast to
 * MyScheduleFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

class MyScheduleFragmentItemClickRef(
        private val receiver: Any
) : Function1<Int, Unit> {

    override fun invoke(rowIndex: Int) = (receiver as MyScheduleFragment).onScheduleItemClicked(rowIndex)

}
