/*
 * Shows a club's nearest classes grouped by day in a sectioned list, loaded through a presenter;
 * tapping an item opens its details and the link opens the club's full group schedule. The
 * fragment holds a single view model that each load replaces wholesale. The adapter reads that
 * model only through lambdas and function references, so it never needs rebuilding. Loading starts
 * in onScreenReady, and onDataLoaded hides the whole component when there is no data and refreshes
 * the list only when the days differ.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleNearestView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleNearestViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignGroupSchedule
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ScheduleNearestAdapter
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import com.elsanor.mobifitnessdemo.utils.TimeUtils

import org.joda.time.DateTime

class ScheduleNearestFragment : DesignMvpFragment<ScheduleNearestView, ScheduleNearestPresenter>(),
    ScheduleNearestView {

    /**
     * Stays a default instance until onDataLoaded replaces it; the adapter callbacks read this
     * field on each call, not a captured copy.
     */
    private var model = ScheduleNearestViewModel()

    /**
     * Builds the layout triple handed to the adapter; any palette other than "cards" gets the
     * canvas set, whose third entry is an empty layout instead of a footer.
     */
    private fun createLayoutIds() = if (paletteName == "cards") {
        Triple(
            R.layout.component_schedule_nearest_item_header_cards,
            R.layout.component_schedule_list_item_1_cards,
            R.layout.design_base_list_item_footer_cards
        )
    } else {
        Triple(
            R.layout.component_schedule_nearest_item_header_canvas,
            R.layout.component_schedule_list_item_1,
            R.layout.design_base_empty_layout
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            findViewById<AppTextView4>(R.id.scheduleNearestTitleView)
                .setText(spellingResHelper.getString(R.string.label_nearest_club_classes))
            findViewById<AppTextView4>(R.id.scheduleNearestLinkView)
                .setText(spellingResHelper.getString(R.string.all_classes))
            findViewById<AppTextView4>(R.id.scheduleNearestLinkView).setOnClickListener {
                startGroupSchedule()
            }
            // The size lambdas and references look up model when called, so swapping model in
            // onDataLoaded needs only notifyDataSetChanged.
            findViewById<AppRecyclerView>(R.id.scheduleNearestRecyclerView).adapter =
                ScheduleNearestAdapter(
                    this@ScheduleNearestFragment,
                    createLayoutIds(),
                    { model.days.size },
                    { model.days[it].items.size },
                    ::getHeaderTitle,
                    ::getItemData,
                    { spellingResHelper },
                    ::handleItemSelected
                )
        }
    }

    private fun startGroupSchedule() {
        // A blank club id turns the link tap into a no-op.
        val clubId = model.clubId.takeIfNotBlank() ?: return
        activity?.startDesignGroupSchedule(GroupScheduleArgsDto(clubId))
    }

    // No header title when the only loaded day is today
    private fun getHeaderTitle(position: Int): String {
        val date = model.days[position].dateFrom
        // With days = [today] the header is empty; with days = [today, tomorrow], both days get a
        // relative date label.
        return if (model.days.size <= 1 && TimeUtils.isSameDay(date, DateTime.now())) {
            ""
        } else {
            resources.toRelativeDateFormat(
                date,
                defaultPattern = getString(R.string.date_only_short_format)
            )
        }
    }

    private fun getItemData(
        headerPosition: Int,
        position: Int
    ): ScheduleItemListViewModel.Item = model.days[headerPosition].items[position]

    /**
     * Both indices come from the adapter and index straight into model.days, so they must match
     * the model the adapter last counted.
     */
    private fun handleItemSelected(headerPosition: Int, position: Int) {
        val item = model.days[headerPosition].items[position]
        activity?.startDesignScheduleDetails(item.id, model.clubId)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing amount from the component info is sent to the presenter as 0.
        presenter.loadData(componentInfo.amount ?: 0)
    }

    override fun onDataLoaded(data: ScheduleNearestViewModel) {
        // Compared before the assignment below, since model is overwritten next.
        val isContentChanged = (model.days != data.days)
        model = data
        // Visibility is updated on every load, even when the days are unchanged.
        view?.isVisible = model.hasData
        if (isContentChanged) {
            requireView().findViewById<AppRecyclerView>(R.id.scheduleNearestRecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_schedule_nearest_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_schedule_nearest_cards

    override val componentName: String? get() = "schedule_nearest"

    companion object {

        /**
         * The screen name goes into the arguments bundle built by DesignFragment.getArgBundle.
         */
        fun newInstance(screenName: String) = ScheduleNearestFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }
}
