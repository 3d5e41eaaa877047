/*
 * Shows a group-class schedule for the day chosen in a week view, fetching it through the
 * presenter and redrawing when the presenter calls back. Loads start from onScreenReady, a swipe
 * refresh or a change of the week view's current day. Each load passes the hosting activity's args
 * and that day to the presenter. Results arrive in onDataLoaded, which swaps the model the adapter
 * reads through lambdas. Errors only stop the spinner, and an unavailable day only resets the week
 * view's allowed range.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.view.GroupScheduleView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignScheduleDetails
import com.elsanor.mobifitnessdemo.ui.utils.GroupScheduleArgsProvider
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.GroupScheduleRecyclerAdapter
import kotlinx.android.synthetic.main.component_group_schedule_canvas.*
import org.joda.time.DateTime

class GroupScheduleFragment : DesignMvpFragment<GroupScheduleView, GroupSchedulePresenter>(), GroupScheduleView {
    /**
     * Replaced wholesale in onDataLoaded; the adapter's lambdas read this property on every call,
     * so they see each new list without being rebuilt.
     */
    private var model = ScheduleItemListViewModel()
    /**
     * Read fresh on each access, falling back to EMPTY when there is no activity or it is not a
     * GroupScheduleArgsProvider.
     */
    private val args: GroupScheduleArgsDto
        get() = (activity as? GroupScheduleArgsProvider)?.groupScheduleArgs ?: GroupScheduleArgsDto.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupScheduleOnlyCommerceView.text = spellingResHelper.getString(R.string.only_commerce_classes_label)
        groupScheduleSwipeLayout.setOnRefreshListener { loadSchedule(true) }
        groupScheduleWeekView.setVisibleWeeksCount(franchisePrefs.visibleWeeksCount)
        groupScheduleWeekView.currentDayChangedListener = { loadSchedule(false) }
        // The model lives on the fragment instance, so a recreated view starts on the last loaded
        // day.
        groupScheduleWeekView.currentDay = model.dateFrom
        groupScheduleRecycleView.adapter = GroupScheduleRecyclerAdapter(
            this, layoutIds, { model.items.size }, { model.items[it] }, { spellingResHelper }, this::onItemClicked
        )
    }

    private val layoutIds: Triple<Int, Int, Int>
        get() {
            // Cards get distinct header, item and footer layouts; other palettes use the empty
            // layout for both header and footer.
            return if (paletteName == "cards") {
                Triple(
                    R.layout.component_schedule_list_header_cards,
                    R.layout.component_schedule_list_item_1_cards,
                    R.layout.component_schedule_list_footer_cards
                )
            } else {
                Triple(R.layout.component_schedule_list_empty, R.layout.component_schedule_list_item_1, R.layout.component_schedule_list_empty)
            }
        }

    fun onItemClicked(position: Int) {
        // A negative position is ignored; any other value indexes model.items directly, so it must
        // already be an item index.
        if (position < 0) return
        activity?.startDesignScheduleDetails(model.items[position].id, args.clubId)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadSchedule(true)
    }

    private fun loadSchedule(reload: Boolean) {
        // The spinner shows for a forced reload, or for a day change while the list is empty; a
        // day change over a filled list loads without it.
        groupScheduleSwipeLayout.isRefreshing = reload || model.items.isEmpty()
        // Only a forced reload clears the presenter's cache; day changes leave it in place.
        if (reload) presenter.clearCache()
        presenter.loadSchedule(args, groupScheduleWeekView.currentDay, reload)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        groupScheduleSwipeLayout.isRefreshing = false
    }

    override fun onUnavailableSchedule(emptyDay: DateTime, firstAllowedDay: DateTime) {
        // Only the week view's date range changes here; the list keeps its previous items.
        groupScheduleWeekView.updateDateRange(firstAllowedDay)
    }

    override fun onDataLoaded(data: ScheduleItemListViewModel) {
        // Worked out before model is replaced: refreshing the same club and day keeps the scroll
        // position, while a new day or club scrolls.
        val needScroll = model.clubId != data.clubId || model.dateFrom != data.dateFrom
        model = data
        groupScheduleOnlyCommerceView.visibility = if (model.onlyCommerce) View.VISIBLE else View.GONE
        groupScheduleInstructorTitle.text =
            spellingResHelper.getString(R.string.template_filter_by_trainer, model.instructorTitle)
        groupScheduleInstructorTitle.visibility = if (model.instructorTitle.isNotBlank()) View.VISIBLE else View.GONE
        groupScheduleSwipeLayout.isRefreshing = false
        // Required because the adapter reads model lazily and gets no other signal that the items
        // changed.
        groupScheduleRecycleView.adapter?.notifyDataSetChanged()
        if (needScroll) {
            scrollToActiveScheduleItem()
        }
    }

    /**
     * Scrolls to the first item whose isEditable is set. An index above 0 is moved one position
     * further down, and both "not found" (-1) and 0 map to the top. For example, editable item 3
     * scrolls to position 4.
     */
    private fun scrollToActiveScheduleItem() {
        var index = model.items.indexOfFirst { x -> x.isEditable }
        // An editable item after the first one is shifted by one list position; otherwise go to the top
        if (index > 0) index++ else index = 0
        val layoutManager = groupScheduleRecycleView.layoutManager
        // A linear manager jumps straight there with the item at the top edge; any other manager
        // falls back to a smooth scroll.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(index, 0)
        } else {
            groupScheduleRecycleView.smoothScrollToPosition(index)
        }
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_group_schedule_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_group_schedule_cards

    override val componentName: String
        get() = "schedule"

    companion object {
        /**
         * Sets the screen name through DesignFragment's argument bundle, so the fragment keeps it
         * across recreation.
         */
        fun newInstance(screenName: String): GroupScheduleFragment {
            val fragment = GroupScheduleFragment()
            fragment.arguments = DesignFragment.getArgBundle(screenName)
            return fragment
        }
    }
}
