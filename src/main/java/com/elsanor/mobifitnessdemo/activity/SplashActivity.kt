package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignEventRating
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseCountryList
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import javax.inject.Inject

/**
 * The launcher screen: shows the logo while the presenter prepares the launch, then leads to the
 * franchise selection, the default club selection, the screens of a tapped push (the push URI is
 * the intent's data), or the start screen (with the visit rating over it when one is pending).
 */
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    @Inject
    lateinit var serviceManager: ServiceManager

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var mvpPresenter: SplashPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun getPresenter() = mvpPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base overload performs the framework onCreate, which is why MissingSuperCall is
        // suppressed.
        super.onCreate(savedInstanceState, R.layout.activity_splash, "none", false)

        getToolbar()?.visibility = View.GONE

        if (savedInstanceState == null) {
            // A launch is counted once, not again when the screen is recreated.
            mvpPresenter.handleAppLaunch()
            // A null token asks for the current push token to be checked.
            serviceManager.schedulePushMessagingTokenUpdate()
        }
        mvpPresenter.loadData()
    }

    override fun selectFranchise() {
        startFranchiseCountryList()
        finish()
    }

    override fun launchNextActivityIfNeeded() {
        if (isFinishing) return
        val pushUri = intent.data
        when {
            // The start screen follows once the default club is chosen (onActivityResult).
            mvpPresenter.needToSelectClub() -> startDesignClubList(setDefault = true, requestCode = REQUEST_DEFAULT_CLUB)
            pushUri != null -> {
                pushNotificationManager.getTaskStackBuilder(this, clubPrefs.id, pushUri)
                        .startActivities()
                finish()
            }
            else -> {
                startDesignMain()
                if (mvpPresenter.needToShowRating()) startDesignEventRating(REQUEST_EVENT_RATING)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_DEFAULT_CLUB) return
        if (resultCode != Activity.RESULT_OK) return finish()
        // On the first launch, once the default club is chosen, the loyalty intro comes before the
        // start screen where this build asks for it and the franchise has an intro text.
        if (Config.hasHomeScreenLoyaltyIntro() && !franchisePrefs.loyaltyIntro.isNullOrBlank()) {
            startActivity(Intent(this, LoyaltyIntroActivity::class.java))
            finish()
        } else {
            startDesignMain()
        }
    }

    /**
     * The app cannot be used: the dialog cannot be cancelled, and its button (request code 50)
     * finishes this screen.
     */
    override fun showBlockingDialog() {
        AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(R.string.application_disabled_contact_administrator)
                .setPositiveButtonText(R.string.ok)
                .setRequestCode(REQUEST_BLOCKING_DIALOG)
                .setCancelable(false)
                .build()
                .show(supportFragmentManager, null)
    }

    companion object {
        private const val REQUEST_BLOCKING_DIALOG = 50
        private const val REQUEST_EVENT_RATING = 1
        private const val REQUEST_DEFAULT_CLUB = 2

        /** Starts the app anew from this screen, in a task cleared of all earlier screens. */
        fun createNewTaskIntent(context: Context): Intent =
                Intent(context, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /** Starts the app anew for a tapped push; the screens it opens are read from pushUri. */
        fun createPushIntent(context: Context, pushUri: Uri): Intent =
                createNewTaskIntent(context).setData(pushUri)
    }
}
