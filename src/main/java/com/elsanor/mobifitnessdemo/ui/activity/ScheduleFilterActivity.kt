/*
 * Runs the modal schedule filter screen for one club. The club id comes from the intent extra, or
 * from clubPrefs when the extra is absent, and goes into every component's arguments and into the
 * presenter. populateFrameWithComponents puts the available-slots and time filters in a header
 * container and the instructor and activity filters in a tabbed pager. The presenter's callback
 * then chooses the pager page from the reported mode.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout

class ScheduleFilterActivity : DesignMvpActivity<ScheduleFilterView, ScheduleFilterPresenter>(), ScheduleFilterView {

    override fun getActivityTitle(): String? {
        return super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_schedule_filter)
    }

    override fun getParamsForComponent(id: String): Bundle? {
        // Any id other than the three listed gets the time filter's arguments, so an unexpected
        // component still receives the club id.
        return when (id) {
            "schedule_filter_instructors" -> ScheduleTrainerFilterFragment.withClubId(clubId = getClubId())
            "schedule_filter_activities" -> ScheduleWorkoutFilterFragment.withClubId(clubId = getClubId())
            "schedule_filter_available_slots" -> ScheduleFreeSlotsFilterFragment.withClubId(clubId = getClubId())
            else -> ScheduleTimeFilterFragment.withClubId(clubId = getClubId())
        }
    }

    override fun loadDataOnResume() {
        // A null club id is passed on as an empty string. Page indices follow the order in which
        // the instructor and activity components appear in the incoming list.
        presenter.observe(getClubId() ?: "") {
            // Page 0 is shown for the workout mode, page 1 otherwise
            findViewById<ViewPager>(R.id.screenPager).currentItem = if (it.mode != "workout") 1 else 0
        }
    }

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        // Both header filters go into the same container, with free slots added first, and the
        // header is made visible only when at least one of them exists.
        val scheduleFreeSlotsFilterFragment = list.firstOrNull { it.info.id == "schedule_filter_available_slots" }
        if (scheduleFreeSlotsFilterFragment != null) {
            addComponentToContainer(R.id.screenTabHeader, scheduleFreeSlotsFilterFragment)
            findViewById<LinearLayout>(R.id.screenTabHeader).isVisible = true
        }
        val scheduleTimeFilterFragment = list.firstOrNull { it.info.id == "schedule_filter_time" }
        if (scheduleTimeFilterFragment != null) {
            addComponentToContainer(R.id.screenTabHeader, scheduleTimeFilterFragment)
            findViewById<LinearLayout>(R.id.screenTabHeader).isVisible = true
        }
        val scheduleFilterComponents = listOf(
            "schedule_filter_instructors",
            "schedule_filter_activities"
        )
        // Only these two ids become pages, kept in the incoming list's order. Unlike NewsActivity,
        // the pager is built even with zero or one page, and the base class layout is never used.
        val pagerComponents = list.filter { scheduleFilterComponents.contains(it.info.id ) }
        for (component in pagerComponents) {
            // Filled before the adapter is set, so the page listener can look up the selected
            // page's fragment by id.
            componentMap[component.info.id] = component.fragment
        }
        val screenPager = findViewById<ViewPager>(R.id.screenPager)
        screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, pagerComponents)
        screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val adapter = findViewById<ViewPager>(R.id.screenPager).adapter as DesignTabPagerAdapter
                val componentId = adapter.currentComponent?.info?.id
                if (componentId == null) return
                val phoneFragment = componentMap[componentId]
                // Only a resumed fragment is told that its screen is prepared.
                if (phoneFragment != null && phoneFragment.isResumed) {
                    phoneFragment.onScreenPrepared()
                }
            }
        })
        findViewById<AppTabLayout>(R.id.screenTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.screenPager))
        findViewById<AppLinearLayout>(R.id.screenTabs).isVisible = true
    }

    private fun getClubId(): String? {
        // The intent extra wins, and clubPrefs is read only when the extra is missing.
        return intent.getStringExtra(EXTRA_ID) ?: clubPrefs.id.toString()
    }

    override val isModal: Boolean get() = true

    override val screenName: String get() = "schedule_filter"
    override val navigationAction: String get() = "none"

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        /**
         * The club id is stored under EXTRA_ID and read back by getClubId.
         */
        fun createIntent(activity: Activity, clubId: String): Intent {
            return Intent(activity, ScheduleFilterActivity::class.java)
                .putExtra(EXTRA_ID, clubId)
        }
    }

}
