/*
 * Bound function reference that reports a finished page's possibly null URL to the receiver
 * fragment's onWebViewPageFinished; the receiver is cast on every call.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class WebViewFragmentPageFinishedRef(fragment: Any?) :
    FunctionReferenceImpl(1, fragment, WebViewFragment::class.java, "onWebViewPageFinished", "onWebViewPageFinished(Ljava/lang/String;)V", 0),
    Function1<String?, Unit> {
    override fun invoke(url: String?): Unit {
        (receiver as WebViewFragment).onWebViewPageFinished(url)
    }
}
