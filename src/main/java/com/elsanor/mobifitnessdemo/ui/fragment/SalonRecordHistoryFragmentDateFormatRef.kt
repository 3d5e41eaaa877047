/*
 * Bound function reference that turns a date-time into text through the owner fragment's
 * dateFormat; the owner must be a SalonRecordHistoryFragment, or the cast fails.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

import org.joda.time.DateTime

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SalonRecordHistoryFragmentDateFormatRef(owner: Any?) :
    FunctionReferenceImpl(1, owner, SalonRecordHistoryFragment::class.java, "dateFormat", "dateFormat(Lorg/joda/time/DateTime;)Ljava/lang/String;", 0), Function1<DateTime, String> {

    override fun invoke(time: DateTime) = (receiver as SalonRecordHistoryFragment).dateFormat(time)
}
