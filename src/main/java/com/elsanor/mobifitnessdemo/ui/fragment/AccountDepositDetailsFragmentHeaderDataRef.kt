/*
 * A bound, no-argument reference to getDepositViewDto of one AccountDepositDetailsFragment, usable
 * as a () -> DepositViewDto. The arity, name and JVM signature passed to FunctionReferenceImpl
 * describe that method.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AccountDepositDetailsFragmentHeaderDataRef(receiver: Any) :
        FunctionReferenceImpl(
            0,
            receiver,
            AccountDepositDetailsFragment::class.java,
            "getDepositViewDto",
            "getDepositViewDto()Lcom/elsanor/mobifitnessdemo/ui/fragment/AccountDepositDetailsFragment\$DepositViewDto;",
            0
        ),
        kotlin.Function0<AccountDepositDetailsFragment.DepositViewDto> {

    /**
     * Nothing is cached: each invoke calls getDepositViewDto anew.
     */
    override operator fun invoke(): AccountDepositDetailsFragment.DepositViewDto =
        (receiver as AccountDepositDetailsFragment).getDepositViewDto()
}
