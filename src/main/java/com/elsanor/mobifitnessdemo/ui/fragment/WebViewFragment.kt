/*
 * Shows a web page inside a fragment, loading the URL from its arguments and closing the activity
 * when that URL is missing or blank. Every navigation and the first load go through the same
 * rewrite: links without an http or https scheme are opened externally, PDF links are wrapped in
 * an embedded viewer URL, and links on the initial host can get customer club, phone and card
 * query parameters. CustomWebChromeClient and CustomWebViewClient only forward WebView events to
 * this fragment's handlers. A file-chooser request is held in filePathCallback until
 * onActivityResult answers it. Back presses step back through the WebView history before leaving
 * the screen with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.addCallback
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startWebExternal
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebViewFragment : DesignFragment() {

    companion object {
        private const val TAG = "WebViewFragment"

        private const val PARAM_TITLE = "param_title"
        private const val PARAM_URL = "param_url"
        private const val PARAM_NEED_ADD_QUERY_PARAMETERS = "PARAM_NEED_ADD_QUERY_PARAMETERS"

        private const val REQUEST_CODE_CHOOSE_FILE = 10

        /**
         * Starts from getArgBundle(screen) and merges params over it, so keys in params replace
         * keys already present.
         */
        fun newInstance(screen: String, params: Bundle? = null): WebViewFragment {
            val fragment = WebViewFragment()
            val argsBundle = getArgBundle(screen)
            if (params != null) {
                argsBundle.putAll(params)
            }
            fragment.arguments = argsBundle
            return fragment
        }

        /**
         * Writes into args itself when given, otherwise into a new Bundle. A null title or url is
         * stored as null, so getTitle and getUrl then behave as if the value were absent.
         */
        fun withParams(
            args: Bundle? = null,
            title: String? = null,
            url: String? = null,
            needAddQueryParameters: Boolean = false
        ) = (args ?: Bundle()).apply {
            putString(PARAM_TITLE, title)
            putString(PARAM_URL, url)
            putBoolean(PARAM_NEED_ADD_QUERY_PARAMETERS, needAddQueryParameters)
        }
    }

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    /**
     * The page's pending file-input callback; a pending one is answered with null before a new one
     * replaces it, and it is cleared once answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * An empty string means the value is not known; makeUrlWithParams skips blank values.
     */
    private var customerPhone: String = ""
    private var customerCard: String = ""
    private var customerClubId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        val activity = activity ?: return

        // With no history left, the callback disables itself before calling onBackPressed, so the
        // dispatcher runs the default back handling instead of re-entering this callback.
        activity.onBackPressedDispatcher?.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                isEnabled = false
                this@WebViewFragment.activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.onBackPressed()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.web_page_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_open_in_browser) {
            // Falls back to the argument URL when nothing has loaded yet.
            val url = webView.url ?: getUrl()
            activity?.let { it.startWebExternal(url) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.progressBar)

        progressBar.progressTintList = ColorStateList.valueOf(palette.primaryDark)
        progressBar.secondaryProgressTintList = ColorStateList.valueOf(palette.primary)
        initCustomerArgs()
        configureWebView()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Loads only while the WebView has no URL, so later calls keep the current page.
        if (webView.url.isNullOrEmpty()) {
            // The first load is rewritten like any navigation; a blank result, including an empty
            // PDF viewer URL, closes the activity.
            val urlForLoading = getOverridingUrl(getUrl())
            if (urlForLoading.isNullOrBlank()) {
                activity?.finish()
            } else {
                webView.loadUrl(urlForLoading)
            }
        }
    }

    private fun initCustomerArgs() {
        val settings = accountPrefs.getSettings()
        customerClubId = settings.defaultClubId
        customerPhone = settings.customer.phone ?: ""
        // The card number wins over the factory card, and blank values are skipped; card "  " with
        // factoryCard "123" gives "123".
        customerCard = settings.customer.card?.takeIf { it.isNotBlank() }
            ?: settings.customer.factoryCard?.takeIf { it.isNotBlank() }
                    ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        with(webView.settings) {
            domStorageEnabled = true
            databaseEnabled = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        // Method references bind both clients to this fragment's handlers and state.
        webView.webChromeClient = CustomWebChromeClient(::onWebViewProgressChanged, ::chooseFile)
        webView.webViewClient = CustomWebViewClient(::overrideUrlIfNeeded, ::onWebViewPageStarted, ::onWebViewPageFinished)
    }

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return arguments?.getString(PARAM_TITLE) ?: super.getTitle(context, spellingHelper)
    }

    private fun getUrl(): String? {
        return arguments?.getString(PARAM_URL)
    }

    internal fun chooseFile(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Any earlier unanswered request gets null first so the page does not wait on it.
        this.filePathCallback?.onReceiveValue(null)

        // Returning false makes CustomWebChromeClient fall back to the default chooser.
        if (filePathCallback == null) {
            return false
        }
        this.filePathCallback = filePathCallback

        val intent = fileChooserParams?.createIntent() ?: return false
        // If starting the chooser throws, the callback is dropped and false lets the default
        // handler run.
        return kotlin.runCatching {
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_FILE)
        }.onFailure {
            this.filePathCallback = null
        }.isSuccess
    }

    /**
     * @return TRUE - url is overridden, FALSE - url is not overridden, NULL - url is empty or blank
     */
    internal fun overrideUrlIfNeeded(url: String?): Boolean? {
        // Links without an http or https scheme are handed to IntentUtils and reported as
        // overridden.
        if (handleExternalLink(url))
            return true

        val updatedUrl = getOverridingUrl(url)
        val result = if (url.isNullOrBlank()) {
            null
        } else {
            url != updatedUrl
        }

        // Returning true cancels the original navigation, so the rewritten URL has to be loaded
        // explicitly.
        if (result == true && updatedUrl != null) {
            webView.loadUrl(updatedUrl)
        }
        return result
    }

    private fun handleExternalLink(url: String?): Boolean {
        val innerUrl = url != null && (url.startsWith("https://", ignoreCase = true) || url.startsWith("http://", ignoreCase = true))
        if (!innerUrl)
            IntentUtils.openUrl(context, url)
        return !innerUrl
    }

    private fun getOverridingUrl(url: String?): String? {
        // Order matters: the PDF check runs first, so a PDF on the initial host is wrapped without
        // customer parameters.
        return when {
            url.isNullOrBlank() -> {
                url
            }
            needWrapLinkPdf(url) -> {
                makeUrlForPdf(url)
            }
            needAddQueryParameters() && isInitialHost(url) -> {
                makeUrlWithParams(url)
            }
            else -> {
                url
            }
        }
    }

    /**
     * Only the last path segment is checked, case-sensitively: "/doc.pdf?x=1" matches, "/doc.PDF"
     * does not, and unparseable URLs give false.
     */
    private fun needWrapLinkPdf(url: String): Boolean {
        val httpUrl = url.toHttpUrlOrNull()
        val lastPathSegment = httpUrl?.pathSegments?.lastOrNull()
        return lastPathSegment?.endsWith(".pdf") == true
    }

    /**
     * The original URL travels as an encoded query parameter; the result is an empty string only
     * if the base URL fails to parse.
     */
    private fun makeUrlForPdf(url: String): String {
        return "https://docs.google.com/viewer"
            .toHttpUrlOrNull()
            ?.newBuilder()
            ?.addQueryParameter("embedded", "true")
            ?.addQueryParameter("url", url)
            ?.build()
            ?.toString() ?: ""
    }

    private fun needAddQueryParameters(): Boolean {
        return arguments?.getBoolean(PARAM_NEED_ADD_QUERY_PARAMETERS, false) ?: false
    }

    /**
     * Hosts must match exactly, so a subdomain of the initial host does not count; without a
     * parseable argument URL nothing gets parameters.
     */
    private fun isInitialHost(url: String): Boolean {
        val initialHost = getUrl()?.toHttpUrlOrNull()?.host ?: return false
        return url.toHttpUrlOrNull()?.host == initialHost
    }

    /**
     * A value is skipped only if that exact value is already present; with "?phone=1" and
     * customerPhone "2" the result carries phone=1&phone=2.
     */
    private fun makeUrlWithParams(url: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        val builder = httpUrl.newBuilder()
        if (customerClubId.isNotBlank() && customerClubId !in httpUrl.queryParameterValues("clubId")) {
            builder.addQueryParameter("clubId", customerClubId)
        }
        if (customerPhone.isNotBlank() && customerPhone !in httpUrl.queryParameterValues("phone")) {
            builder.addQueryParameter("phone", customerPhone)
        }
        if (customerCard.isNotBlank() && customerCard !in httpUrl.queryParameterValues("code_card")) {
            builder.addQueryParameter("code_card", customerCard)
        }
        return builder.build().toString()
    }

    /**
     * Each page start shows the bar again and resets it to zero for the new load.
     */
    internal fun onWebViewPageStarted(url: String?) {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = 0
        LogHelper.d(TAG, "onPageStarted: $url")
    }

    internal fun onWebViewPageFinished(url: String?) {
        progressBar.visibility = View.GONE
    }

    internal fun onWebViewProgressChanged(progressPercent: Int) {
        progressBar.progress = progressPercent
    }

    override fun onPause() {
        // The WebView is paused before the fragment and resumed after it.
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's history and state are stored in the fragment's own bundle and read back in
        // onViewStateRestored.
        webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let(webView::restoreState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
            // Only the single URI in data.data is passed on; a cancelled chooser or empty result
            // hands null to the page.
            val results = if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { arrayOf(it) }
            } else {
                null
            }

            // The callback is answered once and then cleared, so a later chooseFile call does not
            // answer it again.
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_webview

    override fun getComponentName() = "local/web_view"

    /**
     * Forwards progress and file-chooser events to the fragment through the given lambdas.
     */
    class CustomWebChromeClient(
        private val progressChangedHandler: (Int) -> Unit,
        private val onFileChooseHandler: (ValueCallback<Array<Uri>>?, FileChooserParams?) -> Boolean,
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressChangedHandler.invoke(newProgress)
        }

        /**
         * Reports every console message as handled, whatever the base class does with it.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            super.onConsoleMessage(consoleMessage)
            return true
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // The default chooser runs only when the fragment's handler returns false.
            return onFileChooseHandler(filePathCallback, fileChooserParams) || super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    /**
     * Routes navigation and page-load events to the fragment; a null answer from the URL handler
     * means the default behaviour applies.
     */
    class CustomWebViewClient(
        private val shouldOverrideUrlHandler: (String?) -> Boolean?,
        private val pageStartedHandler: (String?) -> Unit,
        private val pageFinishedHandler: (String?) -> Unit,
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // On newer WebView versions a null result defers to the base class.
            return shouldOverrideUrlHandler(request.url.toString()) ?: super.shouldOverrideUrlLoading(view, request)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // For the string-based callback, null becomes false, so the WebView loads the URL
            // itself.
            return shouldOverrideUrlHandler(url) ?: false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Forwards after the base class so the fragment sees the event last.
            pageStartedHandler.invoke(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageFinishedHandler.invoke(url)
        }

    }
}
