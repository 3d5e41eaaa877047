/*
 * Bound function reference that asks the receiver fragment's overrideUrlIfNeeded about a possibly
 * null URL and returns its nullable Boolean unchanged, so a null answer passes through too.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class WebViewFragmentOverrideUrlRef(fragment: Any?) :
    FunctionReferenceImpl(1, fragment, WebViewFragment::class.java, "overrideUrlIfNeeded", "overrideUrlIfNeeded(Ljava/lang/String;)Ljava/lang/Boolean;", 0),
    Function1<String?, Boolean?> {
    override fun invoke(url: String?): Boolean? {
        return (receiver as WebViewFragment).overrideUrlIfNeeded(url)
    }
}
