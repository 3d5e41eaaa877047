/*
 * Wraps onViewDataClicked of the given fragment as the (String) -> Unit click handler that
 * ItemHolder takes; the one argument is the key that picks the action.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName", "INCONSISTENT_TYPE_PARAMETER_VALUES")
class FitnessManiaAccountPreviewFragmentFreezesClick(private val fragment: FitnessManiaAccountPreviewFragment) : FunctionReferenceImpl(1, fragment, FitnessManiaAccountPreviewFragment::class.java, "onViewDataClicked", "onViewDataClicked(Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(key: String): Unit = fragment.onViewDataClicked(key)
}
