/*
 * Wraps ClubListActivity.applySearch as a (String) -> Unit. invoke casts the receiver, so a
 * receiver of any other type fails with ClassCastException when called.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ClubListActivityApplySearchRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ClubListActivity::class.java, "applySearch", "applySearch(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(query: String) {
        (receiver as ClubListActivity).applySearch(query)
    }
}
