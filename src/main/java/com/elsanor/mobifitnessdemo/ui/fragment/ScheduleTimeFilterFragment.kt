/*
 * Shows a schedule filter screen where the user turns the morning, afternoon and evening periods
 * on or off for one club. Tapping a period's button or its title sends the presenter that period's
 * index (0, 1 or 2) and the opposite of the button's current checked state. The checked states are
 * set from the Time value the presenter emits once observe is registered in onResume. Menu actions
 * apply, reset or cancel the filter for the same club id, and onFilterUpdated closes the hosting
 * activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterByTimeView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import javax.inject.Inject

class ScheduleTimeFilterFragment : DesignMvpFragment<ScheduleFilterByTimeView, ScheduleFilterByTimePresenter>(),
    ScheduleFilterByTimeView {

    /**
     * "row1" gets the _1 layout; "line1" and any other variant, including unknown ones, get the _2
     * layout.
     */
    override fun getCanvasLayoutId(variant: String) = if (variant == "row1") {
        R.layout.component_schedule_filter_time_1
    } else if (variant == "line1") {
        R.layout.component_schedule_filter_time_2
    } else {
        R.layout.component_schedule_filter_time_2
    }

    /**
     * Same variant mapping as the canvas layout, for the card form.
     */
    override fun getCardsLayoutId(variant: String) = if (variant == "row1") {
        R.layout.component_schedule_filter_time_1_cards
    } else if (variant == "line1") {
        R.layout.component_schedule_filter_time_2_cards
    } else {
        R.layout.component_schedule_filter_time_2_cards
    }

    /**
     * Read only by clubId, and only when the arguments carry no club id.
     */
    @Inject
    lateinit var clubPrefs: ClubPrefs

    /**
     * Assigned in onViewCreated, which runs before onResume registers the observer that sets their
     * checked state.
     */
    private lateinit var morningButton: AppIconCheckableView
    private lateinit var afternoonButton: AppIconCheckableView
    private lateinit var eveningButton: AppIconCheckableView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        morningButton = view.findViewById(R.id.scheduleTimeFilterMorningButton)
        afternoonButton = view.findViewById(R.id.scheduleTimeFilterAfternoonButton)
        eveningButton = view.findViewById(R.id.scheduleTimeFilterEveningButton)
        // The state sent is the negation of isChecked at click time, so tapping a checked morning
        // button calls updateTimeState(0, false).
        morningButton.setOnClickListener { updateTimeState(0, !morningButton.isChecked) }
        afternoonButton.setOnClickListener { updateTimeState(1, !afternoonButton.isChecked) }
        eveningButton.setOnClickListener { updateTimeState(2, !eveningButton.isChecked) }

        // Each title triggers the same toggle as its button, so tapping a label acts like tapping
        // its icon.
        view.findViewById<View>(R.id.scheduleTimeFilterMorningTitle).setOnClickListener { updateTimeState(0, !morningButton.isChecked) }
        view.findViewById<View>(R.id.scheduleTimeFilterAfternoonTitle).setOnClickListener { updateTimeState(1, !afternoonButton.isChecked) }
        view.findViewById<View>(R.id.scheduleTimeFilterEveningTitle).setOnClickListener { updateTimeState(2, !eveningButton.isChecked) }
    }

    private fun updateTimeState(period: Int, state: Boolean) {
        presenter.updateTime(clubId, period, state)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_filter_activity_menu, menu)
        // Forces the commit item visible after inflation; the ?. call does nothing if the menu has
        // no such item.
        menu.findItem(R.id.menu_commit)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_commit -> {
                presenter.applyFilter(clubId)
                true
            }
            R.id.menu_reset -> {
                presenter.resetFilter(clubId)
                true
            }
            // Up navigation goes through cancelChanges instead of the default handling, which
            // returning true suppresses.
            android.R.id.home -> {
                presenter.cancelChanges(clubId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Presenter callback; finishes the host activity, or does nothing while the fragment is
     * detached.
     */
    override fun onFilterUpdated() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Registers again on each resume, so the buttons follow the filter state for the current
        // clubId.
        presenter.observe(clubId) { onDataLoaded(it) }
    }

    private fun onDataLoaded(time: ScheduleFilterViewModel.Time) {
        morningButton.isChecked = time.hasPeriod(0)
        afternoonButton.isChecked = time.hasPeriod(1)
        eveningButton.isChecked = time.hasPeriod(2)
    }

    // Falls back to the club stored in preferences when no club id was passed
    private val clubId: String
        get() {
            // For example, arguments without a "clubId" entry give clubPrefs.id converted to a
            // string.
            return arguments?.getString(EXTRA_CLUB_ID) ?: clubPrefs.id.toString()
        }

    override fun getComponentName() = "schedule_filter_time"

    companion object {
        private const val EXTRA_CLUB_ID = "clubId"

        /**
         * Writes into base itself, not a copy, when it is given. A null clubId is stored as null,
         * which makes clubId fall back to preferences.
         */
        fun withClubId(base: Bundle? = null, clubId: String? = null): Bundle {
            val out = base ?: Bundle()
            out.putString(EXTRA_CLUB_ID, clubId)
            return out
        }

        /**
         * Starts from the screen's argument bundle and copies bundle over it, so its keys, such as
         * clubId, replace any with the same name.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ScheduleTimeFilterFragment {
            val fragment = ScheduleTimeFilterFragment()
            val extras = DesignFragment.getArgBundle(screenName)
            bundle?.let { extras.putAll(it) }
            fragment.arguments = extras
            return fragment
        }
    }
}
