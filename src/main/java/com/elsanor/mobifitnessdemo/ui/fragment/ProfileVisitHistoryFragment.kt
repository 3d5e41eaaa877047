/*
 * Shows a paged visit history in a list with two ranges: one row per history entry from the
 * current model, then a single footer row. Once the screen is ready, the presenter receives the id
 * argument and delivers data through onDataLoaded, which swaps the whole model and redraws the
 * list. Binding the footer asks for the next page with loadData(false), but only while no load is
 * running and the model is not complete. A swipe calls loadData(true) instead. Errors and loaded
 * data both stop the swipe spinner.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.view.VisitHistoryView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.VisitHistoryViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.VisitItemViewHolder
import com.elsanor.mobifitnessdemo.utils.getParamId

/**
 * The visit history of a customer or of one of its services, loaded page by page: each visit
 * shows its entering time, its events and its leaving time.
 */
class ProfileVisitHistoryFragment : DesignMvpFragment<VisitHistoryView, VisitHistoryPresenter>(), VisitHistoryView {

    /**
     * Replaced whole by onDataLoaded; it starts as EMPTY so the adapter ranges can read a size and
     * entries before the first data arrives.
     */
    internal var model: VisitHistoryViewModel = VisitHistoryViewModel.EMPTY

    /**
     * Both views are set in onViewCreated, and onError, onDataLoaded and updateFooterState use
     * them, so those must not run before the view is created.
     */
    private lateinit var visitHistorySwipeLayout: SwipeRefreshLayout
    private lateinit var visitHistoryRecyclerView: RecyclerView

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_visit_history

    override fun getComponentName() = "profile_service_history"

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
        context.getString(R.string.visit_history)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visitHistorySwipeLayout = view.findViewById(R.id.visitHistorySwipeLayout)
        visitHistoryRecyclerView = view.findViewById(R.id.visitHistoryRecyclerView)
        // A swipe passes true, unlike the footer's next-page request, which passes false.
        visitHistorySwipeLayout.setOnRefreshListener { presenter.loadData(true) }
        // The ranges are built once and read model through lambdas, so a later model swap needs
        // only a notify, not a new adapter.
        visitHistoryRecyclerView.adapter = RangesRecyclerAdapter(createRanges())
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Starts loading with the id from the arguments, or with an empty string when there are no
        // arguments or no id in them.
        presenter.setData(arguments?.getParamId().orEmpty())
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Stops the swipe spinner so a failed load does not leave it spinning.
        visitHistorySwipeLayout.isRefreshing = false
    }

    override fun onDataLoaded(data: VisitHistoryViewModel) {
        model = data
        visitHistorySwipeLayout.isRefreshing = false
        // A blank kit name keeps the current screen title.
        if (data.serviceKitName.isNotBlank()) {
            activity?.title = data.serviceKitName
        }
        // The whole list is notified because the model was replaced, not patched.
        visitHistoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun updateFooterState() {
        val adapter = visitHistoryRecyclerView.adapter ?: return
        // The footer is the adapter's last item, so only it is rebound, and rebinding also runs
        // its load handler; with itemCount 11, item 10 is notified.
        adapter.notifyItemChanged(adapter.itemCount - 1)
    }

    /**
     * Two ranges in order: history entries counted by model.getSize(), then a footer with a fixed
     * count of 1 listed after them, so the footer is the last row.
     */
    private fun createRanges(): List<RangesRecyclerAdapter.RangeItem> {
        // The patterns are read once here and shared by every item holder this range creates.
        val datePattern = getString(R.string.date_only_short_format)
        val timePattern = getString(R.string.time_only_short_format)
        return listOf(
            RangesRecyclerAdapter.RangeItem(
                { model.getSize() },
                { parent, _ ->
                    ItemViewHolder(
                        createView(R.layout.component_profile_visit_history_item, parent),
                        spellingResHelper,
                        { model.visitInfoList[it] },
                        datePattern,
                        timePattern
                    )
                }
            ),
            RangesRecyclerAdapter.RangeItem(
                { 1 },
                { parent, _ ->
                    FooterViewHolder(
                        createView(R.layout.design_base_list_item_loading, parent),
                        { isDataLoading() || !model.isComplete },
                        { if (canDataLoading()) presenter.loadData(false) }
                    )
                }
            )
        )
    }

    /**
     * A next page may be requested only when no load is running and the model is not complete.
     */
    private fun canDataLoading() = !isDataLoading() && !model.isComplete

    /**
     * A presenter loading state of 0 counts as a load in progress here.
     */
    private fun isDataLoading() = presenter.getLoadingState() == 0

    private fun createView(layoutId: Int, parent: ViewGroup): View {
        // Inflates without attaching to the parent, because the RecyclerView attaches rows itself,
        // then applies the palette.
        return layoutInflater.inflate(layoutId, parent, false).withPalette()
    }

    /**
     * One row of the history: an entering or leaving row shows only its time; an event row is
     * shown by the profile's visit holder.
     */
    class ItemViewHolder(
        view: View,
        spellingResHelper: SpellingResHelper,
        private val dataProvider: (Int) -> VisitHistoryViewModel.VisitInfo,
        datePattern: String,
        private val timePattern: String
    ) : SimpleRecyclerViewHolder(view) {

        private val visitContainer: View = view.findViewById(R.id.visitHistoryEventContainer)
        private val passageView: TextView = view.findViewById(R.id.visitHistoryPassageView)

        /**
         * The inner holder shares this row's view and fetches visits through getData below, so it
         * sees history entries converted to the profile visit type.
         */
        private val innerHolder = VisitItemViewHolder(
            view,
            spellingResHelper,
            ProfileVisitHistoryFragmentVisitData(this),
            datePattern,
            timePattern
        )

        /**
         * Converts the history entry at a position into a profile visit: null text fields become
         * empty strings and a null count becomes 0f; for example, a null trainerName and count
         * give trainer "" and count 0f.
         */
        fun getData(position: Int): ProfileNewViewModel.Visit {
            val info = dataProvider(position)
            return ProfileNewViewModel.Visit(
                startDate = info.startDate,
                endDate = info.endDate,
                trainer = info.trainerName.orEmpty(),
                position = info.trainerPosition.orEmpty(),
                workout = info.title.orEmpty(),
                location = info.roomName.orEmpty(),
                count = info.count ?: 0f,
                statusCode = info.status.orEmpty(),
                arrivalStatus = info.arrivalStatus.orEmpty()
            )
        }

        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            val info = dataProvider(dataPosition)
            // An event row shows the event container and hides the passage text; every other type
            // does the reverse.
            val isEvent = info.type == VisitHistoryViewModel.EVENT
            visitContainer.isVisible = isEvent
            passageView.isVisible = !isEvent
            if (isEvent) {
                innerHolder.applyData(dataPosition)
            } else {
                val context = itemView.context
                // Any type other than EVENT or ENTERING is shown as leaving, using endDate; a null
                // date puts an empty time into the template.
                passageView.text = when (info.type) {
                    VisitHistoryViewModel.ENTERING -> context.getString(
                        R.string.visit_history_entering_template,
                        info.startDate?.toString(timePattern).orEmpty()
                    )
                    else -> context.getString(
                        R.string.visit_history_leaving_template,
                        info.endDate?.toString(timePattern).orEmpty()
                    )
                }
            }
        }
    }

    /**
     * The last row: a progress while more pages may come. Binding it asks for the next page.
     */
    class FooterViewHolder(
        view: View,
        private val isProgressVisible: () -> Boolean,
        private val onLoadHandler: () -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        override fun applyData(dataPosition: Int) {
            super.applyData(dataPosition)
            // The footer stays visible while a load runs or more data may come.
            val isVisible = isProgressVisible()
            itemView.isVisible = isVisible
            itemView.layoutParams?.let {
                // The height is zeroed as well as the view being hidden, so a hidden footer takes
                // no space in the list.
                it.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                itemView.layoutParams = it
            }
            // Runs on every bind, even when hidden; the canDataLoading check inside the handler is
            // what prevents repeated or needless loads.
            onLoadHandler()
        }
    }

    companion object {
        /**
         * Builds the arguments from the screen name, then merges any extra bundle into them, so
         * extra keys with the same name replace the base ones.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ProfileVisitHistoryFragment {
            return ProfileVisitHistoryFragment().apply {
                arguments = getArgBundle(screenName).also {
                    if (bundle != null) it.putAll(bundle)
                }
            }
        }
    }
}
