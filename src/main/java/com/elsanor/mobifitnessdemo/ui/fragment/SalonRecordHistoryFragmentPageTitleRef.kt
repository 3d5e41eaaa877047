/*
 * Bound function reference that gets a pager page's title from the owner fragment's getPageTitle;
 * the owner must be that fragment type.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class SalonRecordHistoryFragmentPageTitleRef(owner: Any?) :
    FunctionReferenceImpl(1, owner, SalonRecordHistoryFragment::class.java, "getPageTitle", "getPageTitle(I)Ljava/lang/String;", 0), Function1<Int, String> {

    override fun invoke(position: Int) = (receiver as SalonRecordHistoryFragment).getPageTitle(position)
}
