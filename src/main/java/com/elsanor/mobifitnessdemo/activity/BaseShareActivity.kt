/*
 * Shows an editable post, with an optional image preview, and sends it to VK or Twitter through
 * SharePresenter; which network is used comes from an int extra in the launch intent. Callers
 * build the launch extras with getVkIntentExtras or getTwitterIntentExtras, optionally pass them
 * through applyDesign, and read the outcome with shouldGivePoints and getResultPointsCode.
 * onCreate sets up the text limit, the preview and the login check before attaching the presenter.
 * The send menu item calls the presenter, and the presenter reports back through the ShareView
 * callbacks. Login results from both SDKs return through onActivityResult.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.Utils
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import javax.inject.Inject

/**
 * The share type is never cached: each helper reads it again from the launch intent, so every
 * branch agrees as long as the intent is unchanged.
 */
class BaseShareActivity :
    BaseMvpActivity<SharePresenter>(), ShareView {

    @Inject
    lateinit var mvpPresenter: SharePresenter

    override fun getPresenter() = mvpPresenter

    lateinit var messageView: TextView
    lateinit var imageView: ImageView

    private var actionSendMenuItem: MenuItem? = null

    private var imageExtra: Uri? = null

    private var twitterAuthClient: TwitterAuthClient? = null

    /**
     * The limit is used both as the typing filter and to cut the preset message. For example, a
     * 200-character preset on Twitter keeps its first 140 characters; an unknown type gets 0.
     */
    private fun getMaxMessageLength(): Int {
        return when (getShareType()) {
            TYPE_VK -> 10_000
            TYPE_TWITTER -> 140
            else -> 0
        }
    }

    /**
     * Trimming drops leading and trailing characters at or below a space, so a message of only
     * whitespace counts as empty and keeps send disabled.
     */
    private fun getMessage(): String {
        return messageView.text.toString().trim { it <= ' ' }
    }

    /**
     * An explicit list from the extras wins; otherwise the site URL becomes a one-item list, and
     * the filter turns a missing or empty URL into an empty list.
     */
    private fun getSearchListForPoints(): List<String> {
        return intent.getStringArrayListExtra(EXTRA_SEARCH_FOR_POINTS)
            ?: listOf(franchisePrefs.siteUrl ?: "").filter { it.isNotEmpty() }
    }

    private fun getUrlExtra(): String? {
        // May still be null when neither the extra nor the site URL is set.
        return intent?.extras?.getString(EXTRA_URL) ?: franchisePrefs.siteUrl
    }

    private fun getShareType(): Int {
        // -1 when the extra is absent, which sends every type switch to its else branch.
        return intent?.getIntExtra(EXTRA_TYPE, -1) ?: -1
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, R.layout.activity_share, "none", false)

        messageView = findViewById(R.id.shareContentMessage)
        imageView = findViewById(R.id.shareContentImage)

        if (intent?.getBooleanExtra(EXTRA_APPLY_DESIGN, false) == true) {
            applyPalette()
        }

        // Recomputes the send state on every edit. Before the menu exists the item is null and
        // this does nothing, so onCreateOptionsMenu sets the first state.
        messageView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        messageView.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(getMaxMessageLength())
        )
        messageView.text = intent?.getStringExtra(EXTRA_MESSAGE)?.let {
            if (it.length > getMaxMessageLength()) {
                it.substring(0, getMaxMessageLength())
            } else it
        }

        // The preview skips Glide's memory and disk caches, so it is loaded again from the Uri
        // each time; without an image the view is hidden.
        imageExtra = intent?.getParcelableExtra(EXTRA_IMAGE)

        if (imageExtra != null) {
            GlideApp.with(this)
                .load(imageExtra)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }

        // For an unknown type checkAuth finishes the activity and returns true, so no login is
        // started.
        if (!checkAuth()) {
            onAuthRequired()
        }

        attachToPresenter()
    }

    /**
     * Styling needs the "startscreen" screen info; without it the method returns before changing
     * any color. The status bar color is set only when Config.hasLollipop is true.
     */
    private fun applyPalette() {
        val colorScheme = franchisePrefs.schemeProperties
        val startScreenInfo = franchisePrefs.getScreenInfo("startscreen") ?: return
        val colorPalette = franchisePrefs.getColorPalette(startScreenInfo.design)
        window.decorView.setBackgroundColor(colorPalette.background)
        if (Config.hasLollipop()) {
            window.statusBarColor = colorPalette.primaryDark
        }
        val container = findViewById<View>(R.id.shadowViewContainer)
        ColorStyler.apply(container, colorPalette, colorScheme)
    }

    /**
     * Besides answering, this finishes the activity for an unknown share type.
     */
    private fun checkAuth(): Boolean {
        return when (getShareType()) {
            TYPE_VK -> VK.isLoggedIn()
            TYPE_TWITTER -> {
                val session = TwitterCore.getInstance().sessionManager.activeSession
                session != null
            }
            else -> {
                finish()
                true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_activity_menu, menu)
        // The item is kept so that text edits can enable or disable it later.
        actionSendMenuItem = menu.findItem(R.id.menu_send)
        updateSendButtonState()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_send -> {
                sendMessage()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateSendButtonState() {
        actionSendMenuItem?.isEnabled = getMessage().isNotEmpty()
    }

    /**
     * Only VK receives the URL extra; an unknown type sends nothing.
     */
    private fun sendMessage() {
        when (getShareType()) {
            TYPE_VK -> {
                presenter.postVk(getMessage(), imageExtra?.toString(), getUrlExtra())
            }
            TYPE_TWITTER -> {
                presenter.postTwitter(getMessage(), imageExtra?.toString())
            }
        }
    }

    /**
     * VK login asks for the WALL and PHOTOS scopes. The Twitter client is kept in a field so
     * onActivityResult can forward its result. A Twitter login failure closes the screen, while
     * success only logs.
     */
    override fun onAuthRequired() {
        when (getShareType()) {
            TYPE_VK -> {
                VK.login(this, SCOPE)
            }
            TYPE_TWITTER -> {
                LogHelper.i(TAG, "session is null, logging in")
                twitterAuthClient = TwitterAuthClient()
                twitterAuthClient?.authorize(this, object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>) {
                        LogHelper.i(TAG, "login success")
                    }

                    override fun failure(e: TwitterException) {
                        LogHelper.i(TAG, "login failure $e")
                        finish()
                    }

                })
            }
        }
    }

    /**
     * The result echoes the points code from the launch extras next to the flag, so the caller can
     * tell which share earned points.
     */
    override fun onShareSuccess() {
        val shouldGivePoints = Utils.shouldGivePoints(getMessage(), getSearchListForPoints())
        val result = Intent()
            .putExtra(RESULT_SHOULD_GIVE_POINTS, shouldGivePoints)
            .putExtra(EXTRA_POINTS_CODE, intent?.extras?.getString(EXTRA_POINTS_CODE))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onAuthFailure() {
        finish()
    }

    /**
     * VK shows the raw exception message and Twitter a text mapped by ErrorUtils; only null falls
     * back to the generic string. A VK exception whose message is "" is not null, so it skips the
     * fallback and then fails the blank check, and no snackbar appears.
     */
    override fun onShareFailure(e: Exception) {
        LogHelper.i(TAG, "Share post failure $e")
        val message = when (getShareType()) {
            TYPE_VK -> {
                e.message
            }
            TYPE_TWITTER -> {
                ErrorUtils.getErrorMessageText(e, spellingResHelper)
            }
            else -> null
        } ?: getString(R.string.share_error_message)
        if (message.isNullOrBlank().not()) {
            showSnackbarWithDescription(message, message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // VK gets the result first. When data is null or VK does not handle the request, the
        // result goes to super and to the Twitter client, if one was created.
        if (data == null || !VK.onActivityResult(
                requestCode, resultCode, data,
                object : VKAuthCallback {
                    // A VK login needs no extra step here; only failure is acted on, by logging
                    // the code and finishing.
                    override fun onLogin(token: VKAccessToken) {
                    }

                    override fun onLoginFailed(errorCode: Int) {
                        LogHelper.e(TAG, "login failure $errorCode")
                        finish()
                    }
                }
            )
        ) {
            super.onActivityResult(requestCode, resultCode, data)
            twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val TAG = "ShareActivity"

        private const val TYPE_VK = 0
        private const val TYPE_TWITTER = 1

        private val SCOPE = setOf(VKScope.WALL, VKScope.PHOTOS)

        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_URL = "url"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_POINTS_CODE = "pointsCode"
        private const val EXTRA_SEARCH_FOR_POINTS = "EXTRA_SEARCH_FOR_POINTS"
        private const val EXTRA_APPLY_DESIGN = "apply_design"

        private const val RESULT_SHOULD_GIVE_POINTS = "RESULT_SHOULD_GIVE_POINTS"

        /**
         * The search list is stored only when values are passed, so the receiver falls back to the
         * site URL. The share type is added by the public wrappers.
         */
        private fun getIntentExtras(message: String?, url: String?, uri: Uri?, pointsCode: String? = null, vararg searchForPoints: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_MESSAGE, message)
                putParcelable(EXTRA_IMAGE, uri)
                putString(EXTRA_URL, url)
                putString(EXTRA_POINTS_CODE, pointsCode)
                if (searchForPoints.isNotEmpty()) {
                    putStringArrayList(EXTRA_SEARCH_FOR_POINTS, ArrayList(searchForPoints.toList()))
                }
            }
        }

        fun getTwitterIntentExtras(message: String?, url: String?, uri: Uri?, pointsCode: String? = null, vararg searchForPointsString: String): Bundle {
            return getIntentExtras(message, url, uri, pointsCode, *searchForPointsString)
                .apply { putInt(EXTRA_TYPE, TYPE_TWITTER) }
        }

        fun getVkIntentExtras(message: String?, url: String?, uri: Uri?, pointsCode: String? = null, vararg searchForPointsString: String): Bundle {
            return getIntentExtras(message, url, uri, pointsCode, *searchForPointsString)
                .apply { putInt(EXTRA_TYPE, TYPE_VK) }
        }

        /**
         * Modifies and returns the same bundle; the flag makes onCreate apply the start-screen
         * palette.
         */
        fun applyDesign(b: Bundle): Bundle {
            b.putBoolean(EXTRA_APPLY_DESIGN, true)
            return b
        }

        fun shouldGivePoints(intent: Intent?): Boolean {
            // False when the intent, its extras or the flag is missing.
            return intent != null && (intent.extras?.getBoolean(RESULT_SHOULD_GIVE_POINTS) ?: false)
        }

        fun getResultPointsCode(intent: Intent?): String? {
            return intent?.extras?.getString(EXTRA_POINTS_CODE)
        }
    }
}
