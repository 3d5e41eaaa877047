package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.job.PointsJobService
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker
import com.elsanor.mobifitnessdemo.utils.share.DesignShareManager
import com.elsanor.mobifitnessdemo.utils.share.ShareManager
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Root of the app's screens: takes the injected preferences, builds the content view through the
 * subclass, puts the toolbar up (a menu icon opening the navigation drawer, or a back arrow on
 * screens without a drawer or on modal ones), places the NavigationFragment into the drawer, and
 * brings the auth result (request code 50) and the platform payment result (request code 52,
 * PaymentFormFragment's) back to the subclass; it also runs the sharing of the screen's content.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject lateinit var customerProperties: CustomerProperties
    @Inject lateinit var franchisePrefs: FranchisePrefs
    @Inject lateinit var accountPrefs: AccountPrefs
    @Inject lateinit var clubPrefs: ClubPrefs
    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var spellingResHelper: SpellingResHelper

    var navigationItem: NavigationItem? = null

    var isOnForeground = false
        private set

    private var keyboardTracker: KeyboardTracker? = null

    private var recreationRequested = false

    // The sign-in state the screen was built for.
    private var builtLoggedIn = false

    private var shareManager: DesignShareManager? = null

    abstract val navigationAction: String

    open val isModal: Boolean
        get() = false

    /** Material drawer width: the screen width less the toolbar height, at most 320dp. */
    val drawerWidth: Int
        get() {
            val metrics = resources.displayMetrics
            val maxWidth = (320 * metrics.density).toInt()
            val toolbarHeight = (56 * metrics.density).toInt()
            return minOf(metrics.widthPixels - toolbarHeight, maxWidth)
        }

    abstract fun createContentView()

    abstract fun provideDrawerLayout(): DrawerLayout?

    abstract fun getToolbar(): Toolbar?

    open fun isDrawerEnabled(): Boolean = true

    open fun onInjectionFinished() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerAppCompatActivity injects the fields before its own onCreate runs.
        super.onCreate(savedInstanceState)
        onInjectionFinished()
        createContentView()
        getToolbar()?.let { setSupportActionBar(it) }
        configureNavigation()
        updateTitle()
        builtLoggedIn = accountPrefs.isLoggedIn
        // A screen for signed-in customers only asks a guest to sign in first.
        if (savedInstanceState == null && !builtLoggedIn && franchisePrefs.isScreenAuthorizedOnly(navigationAction)) {
            startAuthActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen of its own (not one started for a result) built before a sign-in or sign-out
        // elsewhere takes it as its own sign-in's end: a design screen is built anew.
        if (!recreationRequested && builtLoggedIn != accountPrefs.isLoggedIn && callingActivity == null && !isFinishing) {
            builtLoggedIn = accountPrefs.isLoggedIn
            onAuthFinished(true)
        }
        isOnForeground = true
        keyboardTracker?.start()
        if (recreationRequested) {
            recreationRequested = false
            recreate()
            return
        }
        loadDataOnResume()
    }

    override fun onPause() {
        isOnForeground = false
        keyboardTracker?.stop()
        super.onPause()
    }

    open fun loadDataOnResume() {
    }

    /**
     * Puts the navigation fragment into the drawer and the menu icon on the toolbar when the screen
     * has a drawer and is not modal; otherwise the toolbar shows a back arrow.
     */
    open fun configureNavigation() {
        val toolbar = getToolbar() ?: return
        val drawerLayout = provideDrawerLayout()
        if (isDrawerEnabled() && !isModal && drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            if (supportFragmentManager.findFragmentById(R.id.navigationFragmentContainer) == null) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.navigationFragmentContainer, NavigationFragment())
                        .commitAllowingStateLoss()
            }
            toolbar.setNavigationIcon(getToolbarMenuIcon())
            toolbar.setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        } else {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    open fun getActivityTitle(): String? = navigationItem?.title?.takeIf { it.isNotBlank() }

    fun updateTitle() {
        title = getActivityTitle() ?: ""
    }

    open fun getToolbarMenuIcon(): Int = R.drawable.ic_menu_1_black_24dp

    open fun getToolbarMenuIconNotificationBgColor(): Int = android.graphics.Color.RED

    /** Shows the menu icon anew, so the toolbar follows a changed unread notification count. */
    fun updateUnreadNotificationCounter() {
        val toolbar = getToolbar() ?: return
        if (isDrawerEnabled() && !isModal && provideDrawerLayout() != null) {
            toolbar.setNavigationIcon(getToolbarMenuIcon())
        }
    }

    fun setKeyboardTracker(tracker: KeyboardTracker) {
        keyboardTracker?.stop()
        keyboardTracker = tracker
        if (isOnForeground) tracker.start()
    }

    /** Recreates the screen now when it is in the foreground, else on its next resume. */
    fun requestRecreation() {
        if (isOnForeground) {
            recreate()
        } else {
            recreationRequested = true
        }
    }

    open fun startAuthActivity() {
    }

    /** A cancelled auth closes the screen that asked for it. */
    open fun onAuthFinished(result: Boolean) {
        if (!result) finish()
    }

    open fun parsePaymentResult(resultCode: Int, data: Intent?) {
    }

    /**
     * Shares source by type; the kind of source comes from the screen, a ShareManager.DetailsProvider.
     * The franchise itself is shared without a source.
     */
    fun startSharing(@ShareManager.Type type: Int, source: Any = Unit) {
        val manager = shareManager ?: DesignShareManager(this).also { shareManager = it }
        manager.startSharing(type, source)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A share that earns points answers its points code; the points are asked for in the
        // background.
        shareManager?.onActivityResult(requestCode, resultCode, data)?.let {
            PointsJobService.scheduleJob(this, listOf(it))
        }
        when (requestCode) {
            REQUEST_AUTH -> onAuthFinished(resultCode == Activity.RESULT_OK)
            REQUEST_PLATFORM_PAY -> parsePaymentResult(resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val drawerLayout = provideDrawerLayout()
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    fun showSnackbar(@StringRes messageRes: Int) {
        Snackbar.with(this).message(spellingResHelper.getString(messageRes)).show()
    }

    fun showSnackbar(@StringRes titleRes: Int, message: String) {
        Snackbar.with(this).title(titleRes).message(message).show()
    }

    fun callClub() {
        startPhoneCall(clubPrefs.phone)
    }

    fun showSnackbarForPoints(points: Int) {
        Snackbar.with(this)
                .title(R.string.points_added_title)
                .message(spellingResHelper.getQuantityString(R.plurals.points, points, points))
                .show()
    }

    fun showSnackbarForNewStatus() {
        Snackbar.with(this)
                .message(spellingResHelper.getString(R.string.new_status_reached))
                .show()
    }

    companion object {
        const val REQUEST_AUTH = 50
        const val REQUEST_PLATFORM_PAY = 52
    }
}
