/*
 * Shows the home screen of the current club, with its title taken from clubPrefs. The options menu
 * offers either a call item or the share items, never both. Each selected item is routed either to
 * calling the club or to sharing on one network.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

class StartActivity : DesignActivity() {

    override fun getActivityTitle(): String? {
        return clubPrefs.title
    }

    override fun provideShareType(): Int {
        return 7
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.start_activity_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isCallEnabled = franchisePrefs.isCallButtonEnabled()
        // Sharing is shown only when calling is off and social networks are enabled; when both are
        // off, neither item is visible.
        val isShareEnabled = !isCallEnabled && customerProperties.isSocialNetworksEnabled

        menu?.findItem(R.id.menu_call_club)?.isVisible = isCallEnabled
        menu?.findItem(R.id.menu_share)?.isVisible = isShareEnabled

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_call_club -> callClub()
            // Each network item passes its own fixed index to startSharing.
            R.id.menu_share_vk -> startSharing(0)
            R.id.menu_share_facebook -> startSharing(1)
            R.id.menu_share_twitter -> startSharing(2)
            R.id.menu_share_instagram -> startSharing(3)
            else -> return super.onOptionsItemSelected(item)
        }

        // Handled items report true, and any other id goes to the base class.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the toolbar shows the club title from clubPrefs with the
        // my-club subtitle.
        getToolbar()?.apply {
            title = clubPrefs.title
            subtitle = spellingResHelper.getString(R.string.my_club)
        }
    }

    override val screenName: String get() = "startscreen"
    override val navigationAction: String get() = "home"

    companion object {

        fun createIntent(activity: Activity): Intent {
            // NEW_TASK combined with CLEAR_TASK discards the existing task, so this screen starts
            // as the root of a fresh task.
            return Intent(activity, StartActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
