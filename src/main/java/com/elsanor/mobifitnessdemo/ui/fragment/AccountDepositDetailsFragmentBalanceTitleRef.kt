/*
 * A bound reference to getBalanceTitle of one AccountDepositDetailsFragment, usable as a (Float)
 * -> Pair<String, Int>; invoke hands the value to that method.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AccountDepositDetailsFragmentBalanceTitleRef(receiver: Any) :
        FunctionReferenceImpl(1, receiver, AccountDepositDetailsFragment::class.java, "getBalanceTitle", "getBalanceTitle(F)Lkotlin/Pair;", 0),
        kotlin.Function1<Float, Pair<String, Int>> {

    /**
     * The receiver must be that fragment, or this cast fails.
     */
    override operator fun invoke(value: Float): Pair<String, Int> =
        (receiver as AccountDepositDetailsFragment).getBalanceTitle(value)
}
