/*
 * Wraps showSelectCountry of the given fragment as a () -> Unit; the fragment is held directly, so
 * invoke needs no cast.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName", "INCONSISTENT_TYPE_PARAMETER_VALUES")
class FeedbackFragmentShowSelectCountryRef(private val fragment: FeedbackFragment) : FunctionReferenceImpl(0, fragment, FeedbackFragment::class.java, "showSelectCountry", "showSelectCountry()V", 0), () -> Unit {
    override fun invoke(): Unit = fragment.showSelectCountry()
}
