/*
 * Screen for a club's group class timetable, whose club, instructor and filter context are kept in
 * a GroupScheduleArgsDto. The presenter loads data for the club and reports back through
 * onDataLoaded, which refreshes the menu and toolbar title. Picking a club from the toolbar
 * replaces the club id and reloads. The args are saved in instance state so the chosen club
 * survives recreation.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleMainView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.GroupScheduleViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleFilter
import com.elsanor.mobifitnessdemo.ui.utils.ClubIdProvider
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable

class GroupScheduleActivity : DesignMvpActivity<GroupScheduleMainView, GroupScheduleMainPresenter>(), GroupScheduleMainView, ClubIdProvider, GroupScheduleArgsProvider {

    companion object {

        private const val REQUEST_SELECT_CLUB = 1

        fun createIntent(context: Context, args: GroupScheduleArgsDto): Intent = Intent(context, GroupScheduleActivity::class.java)
            .putExtras(args.toBundle())
    }

    private lateinit var toolbarSpinnerIcon: ImageView
    private lateinit var toolbarTitle: TextView

    /**
     * Stays EMPTY until the presenter delivers data, so the title and filter state show empty
     * values before the first load.
     */
    private var model: GroupScheduleViewModel = GroupScheduleViewModel.EMPTY
    private var args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used only if it holds a non-blank club id. Otherwise the launching
        // intent's extras are used.
        args = (savedInstanceState?.let { GroupScheduleArgsDto(it) }?.takeIf { it.clubId.isNotBlank() }) ?: run {
            GroupScheduleArgsDto(intent.extras)
        }
        // Example: an intent without a club id and a club prefs id of 42 give a clubId of "42".
        if (args.clubId.isBlank()) {
            args = args.copy(clubId = clubPrefs.id.toString())
        }
    }

    override fun createToolbar(): Toolbar {
        findViewById<ViewStub>(R.id.toolbarStub).setLayoutResource(R.layout.toolbar_with_spinner)
        val toolbarView = findViewById<ViewStub>(R.id.toolbarStub).inflate()
        toolbarTitle = toolbarView.findViewById<TextView>(R.id.toolbarSpinnerTitle).withPalette()
        toolbarSpinnerIcon = toolbarView.findViewById<ImageView>(R.id.toolbarSpinner).withPalette()
        if (shouldShowDropDownIcon()) {
            // The title opens the club picker only when several clubs are available, no instructor
            // is set and the customer allows all club schedules.
            toolbarTitle.setOnClickListener { selectClubForSchedule() }
        }
        return toolbarView.findViewById<View>(R.id.toolbar) as Toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.schedule_fragment_menu, menu)
        // The filter is hidden for an instructor's schedule or when the customer has turned off
        // schedule filtering.
        menu?.findItem(R.id.menu_filter)?.isVisible = args.instructorId.isBlank() && customerProperties.isScheduleFilterEnabled
        supportActionBar?.setDisplayShowTitleEnabled(false)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val filterIsActive = model.filterIsActive
        // The icon is rebuilt each time the menu is prepared. showAlways follows whether a filter
        // is active in the loaded model.
        menu?.findItem(R.id.menu_filter)?.icon = DrawerDrawable(
            context = this,
            iconResId = R.drawable.ic_filter_white_24dp,
            counterColor = palette.warning,
            showAlways = filterIsActive
        )
        setTitle(model.clubTitle)
        toolbarSpinnerIcon.visibility = if (shouldShowDropDownIcon()) 0 else View.GONE
        return super.onPrepareOptionsMenu(menu)
    }

    private fun shouldShowDropDownIcon() = !clubPrefs.singleClubFlag && args.instructorId.isBlank() && customerProperties.isAllClubSchedulesAllowed

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the club picked in this session instead of the one from the
        // intent.
        outState.putAll(args.toBundle())
    }

    override fun setTitle(title: CharSequence?) {
        // The title view exists only after the toolbar has been created
        if (::toolbarTitle.isInitialized) {
            toolbarTitle.text = title
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                startDesignScheduleFilter(args.clubId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun loadDataOnResume() {
        loadData()
    }

    private fun loadData() {
        // The club id is stored as a string, so a non-numeric value throws here. provideClubId
        // converts it the same way.
        presenter.loadData(args.clubId.toLong())
    }

    override fun onDataLoaded(model: GroupScheduleViewModel) {
        this.model = model
        // Causes onPrepareOptionsMenu to run again, which applies the new title and filter icon.
        invalidateOptionsMenu()

        // The base resume loading runs only after the schedule data has arrived, not directly on
        // resume.
        super.loadDataOnResume()
    }

    override fun provideClubId(): Long = args.clubId.toLong()
    override fun getGroupScheduleArgs(): GroupScheduleArgsDto = args

    private fun selectClubForSchedule() {
        startDesignClubList(
            select = true,
            requestCode = REQUEST_SELECT_CLUB
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_CLUB -> {
                if (resultCode == RESULT_OK) {
                    // If the result has no club id, the current args stay unchanged and nothing is
                    // reloaded.
                    val longValue = ClubListActivity.getClubIdFromData(data) ?: return
                    args = args.copy(clubId = longValue.toString())
                    loadData()
                }
            }
        }
    }

    override fun getActivityTitle(): String? {
        return model.clubTitle
    }

    override val navigationAction: String get() {
        return "timetable"
    }

    override val screenName: String get() {
        return "timetable"
    }

    override fun isDrawerEnabled() = true
}
