/*
 * Ties a ClubsPresenter to the list and map components. The intent's action extra picks the mode,
 * getParamsForComponent adds the select marking to both components, and
 * populateFrameWithComponents records the created fragments in componentMap. Each resume reloads
 * the clubs and restarts location updates that feed the presenter, and onPause stops them.
 * Presenter results come back through onDataLoaded, which pushes one ClubListViewModel to every
 * list and map fragment, and through onDefaultClubSet, which ends the screen with the club id.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubDetails
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout
import javax.inject.Inject

/**
 * The club list screen: the list and map components as tabs, a search field in the toolbar that
 * filters both, and the customer's location for sorting by distance. Started plain, a tap opens
 * the club's details; started to select, the club id goes back as the result; started to set the
 * default club, the presenter saves it and the screen closes.
 */
class ClubListActivity : DesignMvpActivity<ClubsView, ClubsPresenter>(), ClubsView, ClubListFragment.Callback {

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Read from the intent on each access; it is null for an intent from createIntent, which sends
     * onClubSelected to the details branch.
     */
    private val action: String?
        get() = intent.getStringExtra(EXTRA_ACTION)

    /**
     * Empty when the intent carries no customer id.
     */
    private val customerId: String
        get() = intent.getStringExtra(EXTRA_CUSTOMER_ID).orEmpty()

    override val screenName: String? get() = "clubs"

    /**
     * BaseActivity.onCreate passes this action to franchisePrefs.isScreenAuthorizedOnly to decide
     * whether a guest is sent to sign in first.
     */
    override val navigationAction: String get() = "clubs"

    /**
     * Falls back to the clubs title when the navigation item has no non-blank title.
     */
    override fun getActivityTitle(): String? =
        super.getActivityTitle() ?: spellingResHelper.getString(R.string.clubs_on_list)

    override fun getParamsForComponent(id: String): Bundle? {
        val params = super.getParamsForComponent(id)
        return when {
            // Outside select mode the params pass through unchanged. In select mode only the list
            // and map ids go through withActionSelect, and those ids must match the ones
            // ComponentProviderImpl maps.
            action != ACTION_SELECT -> params
            id == "clubs_list" -> ClubListFragment.withActionSelect(params)
            id == "local/clubs_map" -> ClubsMapFragment.withActionSelect(params)
            else -> params
        }
    }

    override fun populateFrameWithComponents(screenComponents: List<ComponentDetails>) {
        // With zero or one component the base layout is used; two or more go into tabs, so the
        // list and the map give two tabs.
        if (screenComponents.size < 2) {
            super.populateFrameWithComponents(screenComponents)
            return
        }
        for (component in screenComponents) {
            // onDataLoaded walks componentMap, so each fragment is recorded here under its
            // component id.
            componentMap[component.info.id] = component.fragment
        }
        val screenPager = findViewById<ViewPager>(R.id.screenPager)
        screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, screenComponents)
        findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(screenPager)
        findViewById<AppLinearLayout>(R.id.screenTabs).isVisible = true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_only_search, menu)
        (menu?.findItem(R.id.menu_search)?.actionView as? SearchView)?.let { initSearchView(it) }
        return true
    }

    private fun initSearchView(searchView: SearchView) {
        val onQuery: (String) -> Unit = ClubListActivityApplySearchRef(this)
        // Both submit and each text change pass the query on, with null turned into an empty
        // string, so the filter follows every keystroke; returning true marks the event as
        // handled.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                onQuery(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                onQuery(newText.orEmpty())
                return true
            }
        })
    }

    fun applySearch(query: String) {
        presenter.setFilter(query)
    }

    /**
     * Runs on every resume. The clubs are reloaded for customerId, and the listener is set before
     * updates are requested, so each location fix reaches setCustomerLocation.
     */
    override fun loadDataOnResume() {
        super.loadDataOnResume()
        presenter.loadClubs(customerId)
        locationManager.setup(this)
        locationManager.locationListener = { presenter.setCustomerLocation(it) }
        locationManager.requestLocationUpdates()
    }

    override fun onPause() {
        // Stops the updates started in loadDataOnResume, so no fixes arrive while the screen is
        // paused.
        locationManager.stopLocationUpdates()
        super.onPause()
    }

    override fun onDataLoaded(data: ClubListViewModel) {
        // A list fragment gets the data only once its view exists, while a map fragment gets it in
        // any state; other fragments in componentMap are skipped.
        for (fragment in componentMap.values) {
            when (fragment) {
                is ClubListFragment -> if (fragment.view != null) fragment.setData(data)
                is ClubsMapFragment -> fragment.setData(data)
            }
        }
    }

    override fun onClubSelected(clubId: Long, clubTitle: String?) {
        // For example, an intent from createSelectIntent has action "select", so the tap ends the
        // screen with the club id; with "setDefault" the screen waits for the presenter's
        // onDefaultClubSet.
        when (action) {
            ACTION_SELECT -> finishWithClub(clubId)
            ACTION_SET_DEFAULT -> presenter.setDefaultClub(clubId, customerId)
            else -> startDesignClubDetails(clubId.toString(), clubTitle)
        }
    }

    override fun onDefaultClubSet(clubId: Long) {
        finishWithClub(clubId)
    }

    private fun finishWithClub(clubId: Long) {
        // getClubIdFromData reads this extra back in the calling screen.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CLUB_ID, clubId))
        finish()
    }

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID"
        private const val EXTRA_CLUB_ID = "EXTRA_CLUB_ID"
        private const val ACTION_SELECT = "select"
        private const val ACTION_SET_DEFAULT = "setDefault"

        fun createIntent(context: Context): Intent = Intent(context, ClubListActivity::class.java)

        fun createSelectIntent(context: Context): Intent =
            createIntent(context).putExtra(EXTRA_ACTION, ACTION_SELECT)

        fun createSetDefaultIntent(context: Context, customerId: String = ""): Intent =
            createIntent(context)
                .putExtra(EXTRA_ACTION, ACTION_SET_DEFAULT)
                .putExtra(EXTRA_CUSTOMER_ID, customerId)

        /** The selected club id, or null when the result carries none. */
        fun getClubIdFromData(data: Intent?): Long? =
            data?.takeIf { it.hasExtra(EXTRA_CLUB_ID) }?.getLongExtra(EXTRA_CLUB_ID, 0L)
    }
}
