/*
 * Bound function reference of arity two that hands a web file chooser request, made of a callback
 * for the chosen URIs and the chooser parameters, to the receiver fragment's chooseFile and
 * returns its Boolean.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class WebViewFragmentChooseFileRef(fragment: Any?) :
    FunctionReferenceImpl(
        2,
        fragment,
        WebViewFragment::class.java,
        "chooseFile",
        "chooseFile(Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient\$FileChooserParams;)Z",
        0
    ),
    Function2<ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?, Boolean> {
    /**
     * Both arguments may be null and are passed through unchanged, so chooseFile must handle the
     * null cases itself.
     */
    override fun invoke(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        return (receiver as WebViewFragment).chooseFile(filePathCallback, fileChooserParams)
    }
}
