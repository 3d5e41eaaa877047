/*
 * Shows a payment page in a WebView and ends the hosting activity with RESULT_OK or
 * RESULT_CANCELED depending on which page finishes loading. onViewCreated finds the views, sets up
 * the WebView with a CustomWebViewClient that holds the fragment's two finish callbacks, and then
 * loads the URL from the arguments by GET or POST. The client checks each finished page URL
 * against a success pattern and a fail pattern, and it skips the starting URL registered through
 * ignoreUrl. Callers build the arguments with withParams and newInstance, and the WebView history
 * is kept in the instance-state bundle.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.utils.LogHelper

import java.nio.charset.Charset
import java.util.HashSet
import java.util.regex.Pattern

class PaymentFragment : DesignFragment() {

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_webview

    override fun getComponentName(): String = "local/payment"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String = " "

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object is kept across configuration changes, so its arguments and fields
        // survive while its view is rebuilt.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Back is consumed only when the WebView has history: it goes back one page and returns
        // true, otherwise false lets the activity handle it.
        view.setOnKeyListener { _, keyCode, _ ->
            (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
                .also { if (it) webView.goBack() }
        }
        configureWebView()
        initData(savedInstanceState)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initViews(view: View) {
        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)
        // Tint lists on ProgressBar need Lollipop, hence the TargetApi annotation.
        progressBar.progressTintList = ColorStateList.valueOf(palette.primaryDark)
        progressBar.secondaryProgressTintList = ColorStateList.valueOf(palette.primary)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView.settings.run {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // File URLs and file access are off, while JavaScript, DOM storage and database
            // storage stay on for the loaded page.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            setDatabaseEnabled(true)
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = true
        }
        val patternSuccess = Pattern.compile(PATTERN_SUCCESS)
        val patternFail = Pattern.compile(PATTERN_FAIL)
        val webViewClient = CustomWebViewClient(patternSuccess, patternFail, this::finishWithSuccess, this::finishWithResult)
        // The starting URL is ignored so that finishing the first page never ends the activity,
        // even if that URL itself matches a success or fail pattern.
        webViewClient.ignoreUrl(argUrl)
        webView.webViewClient = webViewClient
        webView.webChromeClient = CustomMyWebChromeClient()
    }

    private fun initData(savedInstanceState: Bundle?) {
        // A missing URL counts as blank, which cancels the activity at once.
        val url = argUrl ?: ""
        if (url.isBlank()) {
            finishWithResult(false)
        } else {
            // Saved state restores history instead of reloading; without it, a load happens only
            // if the WebView has no URL yet.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState)
            } else {
                val oldUrl = webView.url
                if (oldUrl.isNullOrBlank()) {
                    val body = arguments?.getString(PARAM_POST_BODY)
                    if (body.isNullOrBlank()) {
                        webView.loadUrl(url)
                    } else {
                        // A non-blank body turns the request into a POST, encoded with the
                        // platform default charset.
                        webView.postUrl(url, body.toByteArray(Charset.defaultCharset()))
                    }
                }
            }
        }
    }

    private val argUrl: String?
        get() = arguments?.getString(PARAM_URL)


    /**
     * Returns true so it fits the () -> Boolean callback shape the client expects.
     */
    internal fun finishWithSuccess(): Boolean {
        finishWithResult(true)
        return true
    }

    /**
     * If the fragment is detached, activity is null and nothing happens, but it still returns
     * true.
     */
    internal fun finishWithResult(success: Boolean): Boolean {
        activity?.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity?.finish()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView back/forward list in the same bundle that initData and
        // onViewStateRestored read back.
        webView.saveState(outState)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle returns early without restoring.
        webView.restoreState(savedInstanceState ?: return)
    }

    class CustomWebViewClient(val patternSuccess: Pattern,
                              val patternFail: Pattern,
                              private val finishWithSuccess: () -> Boolean,
                              private val finishWithResult: (Boolean) -> Boolean
    ) : WebViewClient() {


        private val ignoreUrls = HashSet<String>()

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            LogHelper.d("WebView","started: $url")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            LogHelper.d("WebView","finished: $url")
            super.onPageFinished(view, url)
            // The outcome is decided when a page finishes loading, not when it starts.
            interceptedRequest(url ?: "")
        }

        /**
         * Checks run in order: ignored, then success, then fail; a URL matching none leaves the
         * page open.
         */
        private fun interceptedRequest(url: String): Boolean {
            return if (isIgnoredUrl(url)) {
                false
            } else if (isSuccessMatch(url)) {
                finishWithSuccess()
            } else {
                isFailureMatch(url) && finishWithResult(false)
            }
        }


        private fun isIgnoredUrl(url: String?) = url == null || ignoreUrls.contains(url)

        private fun isSuccessMatch(url: String) = patternSuccess.matcher(url).matches()

        private fun isFailureMatch(url: String) = patternFail.matcher(url).matches()


        /**
         * A null is dropped, and repeated URLs collapse in the set.
         */
        fun ignoreUrl(ignoreUrl: String?) {
            if (ignoreUrl == null) return
            ignoreUrls += ignoreUrl
        }
    }

    class CustomMyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }


    companion object {
        private const val PARAM_URL = "param_url"
        private const val PARAM_POST_BODY = "param_post_body"
        /**
         * Matches http or https on the fixed domain or any subdomain, with an optional port and a
         * path starting /success, for example a host with port 8080 and path /success?order=1.
         */
        private const val PATTERN_SUCCESS = "^https?://([A-Za-z0-9-]+\\.)*mobifitness\\.ru(:\\d+)?/success.*$"
        private const val PATTERN_FAIL = "^https?://([A-Za-z0-9-]+\\.)*mobifitness\\.ru(:\\d+)?/fail.*$"



        /**
         * Writes into the given bundle or a new one; a null url is stored as null and later reads
         * as blank.
         */
        fun withParams(args: Bundle? = null, postBody: String? = null, url: String? = null): Bundle {
            return (args ?: Bundle()).apply {
                putString(PARAM_URL, url)
                putString(PARAM_POST_BODY, postBody)
            }
        }


        /**
         * The caller's arguments are merged over the base bundle, so equal keys take the caller's
         * values.
         */
        fun newInstance(screenName: String, arguments: Bundle? = null): PaymentFragment {
            return PaymentFragment().apply {
                this.arguments =
                        DesignFragment.getArgBundle(screenName)
                                .also { if (arguments != null) it.putAll(arguments) }
            }
        }



    }
}
