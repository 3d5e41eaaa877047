/*
 * Adapts a WebViewFragment into a one-argument function that forwards each progress value to its
 * onWebViewProgressChanged.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class WebViewFragmentProgressChangedRef(fragment: Any?) :
    FunctionReferenceImpl(1, fragment, WebViewFragment::class.java, "onWebViewProgressChanged", "onWebViewProgressChanged(I)V", 0),
    Function1<Int, Unit> {
    /**
     * The cast throws ClassCastException if the bound receiver is not a WebViewFragment.
     */
    override fun invoke(progressPercent: Int): Unit {
        (receiver as WebViewFragment).onWebViewProgressChanged(progressPercent)
    }
}
