/*
 * Bound function reference that cancels the upcoming record at a position by calling
 * cancelUpcomingRecord on the fragment given as owner.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SalonRecordHistoryFragmentCancelRecordRef(owner: Any?) :
    FunctionReferenceImpl(1, owner, SalonRecordHistoryFragment::class.java, "cancelUpcomingRecord", "cancelUpcomingRecord(I)V", 0), Function1<Int, Unit> {

    override fun invoke(pos: Int) = (receiver as SalonRecordHistoryFragment).cancelUpcomingRecord(pos)
}
