/*
 * Shows a month-by-month calendar of visit history and highlights the days that had events.
 * onViewCreated installs providers on AppCalendarView that call back into this fragment to check
 * whether a day is active and to build month titles. onScreenReady sends the id parameter from the
 * arguments to the presenter. onDataLoaded rebuilds activeDayIds, which the active-day provider
 * reads, and sets today and the month range.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.fallgamlet.calendar.WrapperViewHolder
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryCalendarView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryCalendarViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppCalendarView
import com.elsanor.mobifitnessdemo.utils.getParamId

import kotlin.reflect.KFunction3

import org.joda.time.DateTime

class VisitsHistoryCalendarFragment : DesignMvpFragment<VisitHistoryCalendarView, VisitHistoryCalendarPresenter>(), VisitHistoryCalendarView {

    companion object {
        /**
         * Extra arguments are merged after the screen name bundle is built, so any key in data
         * overwrites the same key already in that bundle.
         */
        fun newInstance(screenName: String, data: Bundle? = null): VisitsHistoryCalendarFragment {
            return VisitsHistoryCalendarFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
                        .apply { data?.let { putAll(data) } }
            }
        }
    }

    override fun getComponentName(): String {
        return "fitnessmania_membership_visits_history_calendar"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_visits_history_calendar_canvas
    }

    /**
     * Packed ids of the days that had events, from getDayId. The set is empty until the first
     * non-empty load, so no day is marked before that.
     */
    private var activeDayIds = emptySet<Long>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<AppCalendarView>(R.id.visitsHistoryCalendarView)) {
            setPageWrapperProvider(getCalendarViewWrapper())
            setActiveDayProvider(this@VisitsHistoryCalendarFragment::isActiveDay)
            setMonthTitleProvider(this@VisitsHistoryCalendarFragment::getMonthTitle)
        }
    }

    private fun getCalendarViewWrapper(): KFunction3<ViewGroup, Int, Int, WrapperViewHolder>? {
        // Calendar pages are wrapped in a card only for the "cards" palette; for any other palette
        // null is passed and no wrapper provider is set.
        return when (paletteName) {
            "cards" -> this::createPageWrapView
            else -> null
        }
    }

    private fun createPageWrapView(group: ViewGroup, position: Int, viewType: Int): WrapperViewHolder {
        // The card layout is inflated without attaching it to the parent and is styled by the
        // palette. Both the root view and its cardView child are passed to the holder.
        val view = withPalette(layoutInflater.inflate(R.layout.design_simple_card_view, group, false))
        val cardView = view.findViewById<View>(R.id.cardView) as ViewGroup
        return WrapperViewHolder(view, cardView)
    }

    private fun isActiveDay(year: Int, month: Int, day: Int): Boolean {
        val dayId = getDayId(year, month, day)
        return activeDayIds.contains(dayId)
    }

    private fun getMonthTitle(year: Int, month: Int, title: CharSequence?): CharSequence {
        // A null month title becomes an empty string, so the format string always receives an
        // argument.
        return getString(R.string.visits_on_month, title ?: "")
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // If the arguments or the id are missing, the presenter receives an empty string instead
        // of null.
        presenter.setData(arguments?.getParamId() ?: "")
    }

    override fun onDataLoaded(data: VisitHistoryCalendarViewModel) {
        // Visibility is applied before the empty check, so an empty model can still hide the view
        // while the calendar keeps its previous state.
        view?.visibility = if (data.isVisible) View.VISIBLE else View.GONE

        if (data.isEmpty) return

        activeDayIds = data.eventDays
                .map { getDayId(it) }
                .toSet()
        val today = DateTime.now()

        with(requireView().findViewById<AppCalendarView>(R.id.visitsHistoryCalendarView)) {
            setToday(today.year, today.monthOfYear, today.dayOfMonth)
            // The range is limited by year and month only; the days of minDate and maxDate are
            // ignored.
            setRange(data.minDate.year, data.minDate.monthOfYear, data.maxDate.year, data.maxDate.monthOfYear)
        }
    }

    private fun getDayId(time: DateTime): Long {
        return getDayId(time.year, time.monthOfYear, time.dayOfMonth)
    }

    // Packs a calendar date into a single id that is unique per day
    private fun getDayId(year: Int, month: Int, day: Int): Long {
        // month*40 is at most 480 and day is at most 31, and 31 is below 40, so month and day
        // together stay below 1000 and never collide with each other or with the year part. For
        // example, month 3 and day 15 give 135.
        return year * 1000L + month * 40 + day
    }
}
