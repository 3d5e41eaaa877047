/*
 * A bound reference to the fragment's isDataLoading, usable as a no-argument Boolean function;
 * arity 0 matches that method.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AccountDepositDetailsFragmentIsLoadingRef(receiver: Any) :
        FunctionReferenceImpl(0, receiver, AccountDepositDetailsFragment::class.java, "isDataLoading", "isDataLoading()Z", 0),
        kotlin.Function0<Boolean> {

    /**
     * The stored receiver is cast on each call, so any receiver other than that fragment throws
     * ClassCastException.
     */
    override operator fun invoke(): Boolean =
        (receiver as AccountDepositDetailsFragment).isDataLoading()
}
