/*
 * Bound function reference to the owner fragment's moneyFormat for a possibly null amount; it
 * makes the same call as SalonRecordHistoryFragmentPastMoneyFormatRef.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SalonRecordHistoryFragmentUpcomingMoneyFormatRef(owner: Any?) :
    FunctionReferenceImpl(1, owner, SalonRecordHistoryFragment::class.java, "moneyFormat", "moneyFormat(Ljava/lang/Float;)Ljava/lang/String;", 0), Function1<Float?, String> {

    override fun invoke(money: Float?) = (receiver as SalonRecordHistoryFragment).moneyFormat(money)
}
